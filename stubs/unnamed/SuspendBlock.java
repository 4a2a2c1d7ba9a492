// Stand-in for Kotlin suspend-lambda producer blocks (renamed internal, kind given): kind 4 and 13 are WorkManager's constraint controllers' callbackFlow producers (base controller, network request), kind 21 the sensor picker's effect; the values they capture are held, nothing runs them here.
package unnamed;

public final class SuspendBlock {
    /** The captured values, in the order the kind's caller passes them. */
    public final Object first;
    public final Object second;
    /** The continuation the block completes to; null when it is created as a block. */
    public final Object completion;
    public final int kind;

    /** Kind 4: first is the AbstractFlowSource whose tracker the producer listens to. */
    public SuspendBlock(Object first, Object completion, int kind) {
        this(first, null, completion, kind);
    }

    /** Kind 13: the WorkConstraints and the NetworkConstraintTracker; kind 21: the refresh and clock holders. */
    public SuspendBlock(Object first, Object second, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.completion = completion;
        this.kind = kind;
    }
}
