// Stand-in for Compose's SnapshotStateList record (renamed internal, StateListStateRecord): the list an ObserverList holds, with its change counts.
package unnamed;

public final class ObserverListRecord extends StateRecord {
    /** The list's elements now. */
    public SnapshotList snapshot;
    /** Counts every change of the list. */
    public int version;
    /** Counts the changes that added or removed elements. */
    public int applyCount;

    public ObserverListRecord(SnapshotList snapshot) {
        this.snapshot = snapshot;
    }
}
