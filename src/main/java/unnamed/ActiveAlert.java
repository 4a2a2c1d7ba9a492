package unnamed;

/**
 * The alert that is sounding or waiting for a retry: its alert type id, when it last fired (ms)
 * and how many retries it has used.
 */
public final class ActiveAlert {
    public final int kind;
    public volatile long lastFiredAt;
    public volatile int retriesUsed;

    public ActiveAlert(int kind, long lastFiredAt) {
        this.kind = kind;
        this.lastFiredAt = lastFiredAt;
    }
}
