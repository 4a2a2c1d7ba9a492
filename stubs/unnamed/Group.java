// Stand-in for WorkManager's ConstraintTracker (renamed internal): a tracked device state (network, battery, storage...) with the subscribers told of it; tracking stops when the last subscriber leaves.
package unnamed;

import java.util.LinkedHashSet;

public abstract class Group {
    /** Guards members and current. */
    public final Object lock = new Object();
    /** The subscribers told of each new state. */
    public final LinkedHashSet members = new LinkedHashSet();
    /** The last state read; null before tracking starts. */
    public Object current;

    /** Stops tracking the state, once no subscriber is left. */
    public abstract void onEmpty();
}
