package unnamed;

/**
 * Runs 1.5 s after a live reading whose gap check neither asked for history nor took over
 * recovery: the gap between the previous and the live data number is checked again, this time
 * not as a live arrival.
 */
public final class LedgerPost implements Runnable {
    public final OttaiGattCallback owner;
    public final int previous;
    public final int live;
    public final int kind;

    public LedgerPost(OttaiGattCallback owner, int previous, int live, int kind) {
        this.owner = owner;
        this.previous = previous;
        this.live = live;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!owner.closed) {
            owner.requestRoomBackfill(live, false, previous);
        }
    }
}
