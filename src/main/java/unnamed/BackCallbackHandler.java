/*
 * Routes adding and removing a back-navigation receiver to whichever of two dispatchers was
 * supplied, and prefers navDispatcher when both are present. The constructor rejects the case
 * where both are null. register and unregister check the dispatchers in the same order, so a
 * receiver is removed through the dispatcher it was added to.
 */
package unnamed;

public final class BackCallbackHandler {
    public final SharedState navDispatcher;
    public final BackCallbackHelper backDispatcher;

    public BackCallbackHandler(SharedState navDispatcher, BackCallbackHelper backDispatcher) {
        this.navDispatcher = navDispatcher;
        this.backDispatcher = backDispatcher;
        // Picks navDispatcher when it is non-null, otherwise backDispatcher, so the result is null
        // only when both are null.
        if ((navDispatcher == null ? backDispatcher : navDispatcher) == null) {
            ArgumentUtils.throwIllegalState("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void register(ReceiverController receiver) {
        SharedState shared2 = this.navDispatcher;
        if (shared2 != null) {
            SharedState.registerHandler(shared2, (EventHandler) receiver.state);
            return;
        }
        BackCallbackHelper programEnv = this.backDispatcher;
        if (programEnv != null) {
            // On this path the receiver's BackCallback is wrapped together with a binding. The
            // wrapper is kept in the callback's own list and then registered with the controller
            // held by backDispatcher's state. getClass() makes a null callback fail here with a
            // NullPointerException.
            BackCallback callback = (BackCallback) receiver.receiver;
            callback.getClass();
            ReceiverBinding eventList = new ReceiverBinding(callback, null);
            ReceiverWrapper wrapper = new ReceiverWrapper(callback, eventList);
            callback.callbacks.add(wrapper);
            SharedState.registerHandler(programEnv.getState().controller, wrapper);
            return;
        }
        Logger2.warn("Unreachable");
    }

    public final void unregister(ReceiverController receiver) {
        if (this.navDispatcher != null) {
            EventHandler navCallback = (EventHandler) receiver.state;
            // The handler is taken from receiver.state, the same field register passed to
            // registerHandler.
            navCallback.onUnregister();
        } else if (this.backDispatcher != null) {
            BackCallback backCallback = (BackCallback) receiver.receiver;
            // The back path removes through the callback itself, which owns the wrappers register
            // added to its list.
            backCallback.release();
        } else {
            Logger2.warn("Unreachable");
        }
    }
}
