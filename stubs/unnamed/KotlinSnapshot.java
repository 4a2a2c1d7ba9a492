// Stand-in for Compose's snapshot record functions (renamed internal, SnapshotKt): reading and writing a state object's record, telling the composition of each.
package unnamed;

public final class KotlinSnapshot {
    private KotlinSnapshot() {
    }

    /** The lock that snapshot writes take. */
    public static final Object lock = new Object();

    /** The snapshot current on this thread (null outside any). */
    public static StateSnapshot currentSnapshot() {
        return SnapshotRegistry.threadSnapshot.get();
    }

    /** The record to read; the stand-in keeps one record a state object, so it is the record given. */
    public static StateRecord readable(StateRecord record) {
        return record;
    }

    /** The record to read, telling the composition that the state was read. */
    public static StateRecord readStateOf(StateRecord record, Object state) {
        RootComposition.stateRead(state);
        return readable(record);
    }

    /** The record to write in the given snapshot: the state object's one record. */
    public static StateRecord writableRecord(StateRecord record, Object state, StateSnapshot snapshot) {
        return record;
    }

    /** Tells the compositions that read the state that it was written. */
    public static void notifyWrite(StateSnapshot snapshot, Object state) {
        RootComposition.stateWritten(state);
    }
}
