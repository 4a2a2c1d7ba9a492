package unnamed;

/**
 * The last event of an MQ cloud backfill, emitted whether it fetched anything or failed: the owner
 * whose backfill ended and the kind of ending (CloudHistoryBackfill emits 1).
 */
public final class BackfillCompletion {
    public final BackfillOwner owner;
    public final int kind;

    public BackfillCompletion(BackfillOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
