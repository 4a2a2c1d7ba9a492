// Stand-in for AndroidX WorkManager's ConstraintsState (renamed internal): whether a work spec's constraints are met, or not met with the reason (a StopReason code).
package unnamed;

public abstract class ConstraintsState {
    /** ConstraintsState.ConstraintsMet. */
    public static final ConstraintsState MET = new ConstraintsState() {
    };

    /** ConstraintsState.ConstraintsNotMet: the constraints are not met for reason. */
    public static final class NotMet extends ConstraintsState {
        public final int reason;

        public NotMet(int reason) {
            this.reason = reason;
        }
    }
}
