/*
 * Runs a deferred restore of a local checkpoint into a GattManager, doing all of its work inside
 * the owner's monitor. The values captured at construction are checked against the owner's current
 * generation, its lifecycle flags and its expected revision, inputs, mode, tag and threshold. A
 * mismatch either ends the run early or reschedules the owner. When everything still matches, the
 * checkpoint's algorithm and index are installed under the owner's stateLock, and the owner is
 * then rescheduled with no delay.
 */
package unnamed;

public final class CheckpointRestoreTask implements Runnable {
    public final GattManager owner;
    public final long generation;
    public final long revision;
    public final CheckpointInputs inputs;
    public final SensorMode mode;
    public final String tag;
    public final float threshold;
    public final LocalCheckpoint checkpoint;
    public final int index;

    public CheckpointRestoreTask(GattManager owner, long generation, long revision, CheckpointInputs inputs, SensorMode mode, String tag, float threshold, LocalCheckpoint checkpoint, int index) {
        this.owner = owner;
        this.generation = generation;
        this.revision = revision;
        this.inputs = inputs;
        this.mode = mode;
        this.tag = tag;
        this.threshold = threshold;
        this.checkpoint = checkpoint;
        this.index = index;
    }

    @Override
    public final void run() {
        GattManager owner = this.owner;
        long generation = this.generation;
        long revision = this.revision;
        CheckpointInputs inputs = this.inputs;
        SensorMode mode = this.mode;
        String tag = this.tag;
        float threshold = this.threshold;
        LocalCheckpoint checkpoint = this.checkpoint;
        int index = this.index;
        synchronized (owner) {
            // A stale generation returns before pendingRestore is cleared, so that flag is left as
            // it was.
            if (generation != owner.activeGeneration) {
                return;
            }
            owner.pendingRestore = false;
            if (owner.closed || owner.stopped) {
                return;
            }
            // Inputs and mode are compared by reference and the tag with null-aware equality. A
            // NaN threshold never equals itself, so it always takes the reschedule path.
            if (revision != owner.expectedRevision || inputs != owner.expectedInputs || mode != owner.expectedMode || !ObjectsUtil.areEqual(tag, owner.expectedTag) || threshold != owner.expectedThreshold) {
                owner.schedule(0L);
                return;
            }
            owner.failureCount = 0;
            if (checkpoint == null || !checkpoint.algorithm.isValid(index)) {
                owner.abortRestore(index, "no complete local checkpoint inputs");
            } else {
                synchronized (owner.stateLock) {
                    owner.algorithm = checkpoint.algorithm;
                    owner.checkpointIndex = index;
                    // For index 40 this sets checkpointIndex to 40 and lastIndex to 39.
                    owner.lastIndex = index - 1;
                    owner.hasCheckpoint = true;
                    owner.restored = true;
                    owner.applyCheckpoint();
                }
                Logger.debug("SibionicsManaged", "restored algorithm from local journal idx=" + index);
            }
            owner.schedule(0L);
        }
    }
}
