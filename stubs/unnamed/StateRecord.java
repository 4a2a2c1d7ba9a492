// Stand-in for Compose's snapshot StateRecord (renamed internal): one version of a state object's value, chained to older ones.
package unnamed;

public class StateRecord {
    /** Id of the snapshot that wrote this record. */
    public int snapshotId;
    /** The next (older) record of the same state object. */
    public StateRecord next;

    public StateRecord() {
    }

    /** A record written by the given snapshot. */
    public StateRecord(long snapshotId) {
        this.snapshotId = (int) snapshotId;
    }

    /** Takes the value of another record of the same state object; value records override this. */
    public void copyFrom(StateRecord other) {
        throw new UnsupportedOperationException(getClass().getName() + " holds no value to copy");
    }

    /** A new record holding this record's value for the given snapshot; value records override this. */
    public StateRecord copyAtTime(long snapshotId) {
        throw new UnsupportedOperationException(getClass().getName() + " holds no value to copy");
    }

    /** A record of the same snapshot, placed in front of the given one. */
    public StateRecord(StateRecord previous) {
        if (previous != null) {
            this.snapshotId = previous.snapshotId;
        }
        this.next = previous;
    }
}
