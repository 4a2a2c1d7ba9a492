package unnamed;

/**
 * What a history backfill request of the Ottai driver did: whether a request was issued, and
 * whether the diff against the stored history owns the recovery (so the live-gap path leaves it).
 */
public final class BackfillResult {
    public static final BackfillResult NONE = new BackfillResult(false, false);
    public final boolean issued;
    public final boolean diffOwnsRecovery;

    public BackfillResult(boolean issued, boolean diffOwnsRecovery) {
        this.issued = issued;
        this.diffOwnsRecovery = diffOwnsRecovery;
    }

    @Override
    public final String toString() {
        return "BackfillResult(issued=" + this.issued + ", diffOwnsRecovery=" + this.diffOwnsRecovery + ")";
    }
}
