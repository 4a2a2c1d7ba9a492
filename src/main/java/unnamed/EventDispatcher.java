// Stand-in for AndroidX NavigationEvent's dispatcher processor (renamed internal): the registered handlers (newest first), the inputs with their priorities, the running gesture and the transition state.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EventDispatcher {
    public final ArrayDeque handlers = new ArrayDeque();
    /** Each input with the priority it was added at (-1 for any). */
    public final LinkedHashMap inputs = new LinkedHashMap();
    /** 0 while idle, -1 while a back gesture is dispatched. */
    public int state;
    public EventHandler active;
    public Callback pendingHandler;
    public final TransitionState queue = new TransitionState();
    private boolean lastEnabled;

    /** Adds an input of the dispatcher state owner and tells it at once whether a handler is enabled. */
    public void addHandler(SharedState owner, Object input, int priority) {
        Callback callback = (Callback) input;
        this.inputs.put(callback, priority);
        callback.owner = owner;
        callback.onEnabledChanged(hasEnabledHandler(priority));
    }

    /** The newest enabled handler; priority -1 takes any. */
    public EventHandler getHandler(int priority) {
        for (Object item : this.handlers) {
            EventHandler handler = (EventHandler) item;
            if (handler.enabled) {
                return handler;
            }
        }
        return null;
    }

    public boolean hasEnabledHandler(int priority) {
        return getHandler(priority) != null;
    }

    /** Tells every input when the answer to "is a handler enabled" changed. */
    public void notifyChanged() {
        boolean enabled = hasEnabledHandler(-1);
        if (enabled == this.lastEnabled) {
            return;
        }
        this.lastEnabled = enabled;
        for (Object item : new ArrayList(this.inputs.entrySet())) {
            Map.Entry entry = (Map.Entry) item;
            ((Callback) entry.getKey()).onEnabledChanged(enabled);
        }
    }

    /** The transition state: idle (null) or the gesture in progress. */
    public static final class TransitionState {
        public volatile DispatchMessage value;

        /** Moves to the given state; the source is the input it came from (null: any). */
        public void post(Object source, DispatchMessage state) {
            this.value = state;
        }
    }
}
