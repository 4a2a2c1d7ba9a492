// Stand-in for AndroidX WorkManager's BroadcastReceiverConstraintTracker (renamed internal): the charging (type 0), battery-not-low (type 1) or storage-not-low (other types) state that its broadcasts set; listeners are told each change.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ChargeStateListener {
    public final int trackerType;
    public final List<Consumer<Object>> listeners = new ArrayList<>();
    /** The last state set (a Boolean); null until a broadcast sets it. */
    public Object state;

    public ChargeStateListener(int trackerType) {
        this.trackerType = trackerType;
    }

    /** Stores the new state and, when it changed, tells every listener. */
    public void setState(Object newState) {
        List<Consumer<Object>> toTell;
        synchronized (this) {
            if (ObjectsUtil.areEqual(state, newState)) {
                return;
            }
            state = newState;
            toTell = new ArrayList<>(listeners);
        }
        for (Consumer<Object> listener : toTell) {
            listener.accept(newState);
        }
    }
}
