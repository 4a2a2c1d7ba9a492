/*
 * Holds a session built lazily from a DispatchTask that wraps this helper, created on the first
 * getState call, and registers back-invocation handlers on that session's controller.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper implements BackInvokedRegistrant {
    public final LazyHolder lazyState;
    public final Runnable onBackInvoked;

    public BackCallbackHelper(Runnable onBackInvoked) {
        this.onBackInvoked = onBackInvoked;

        DispatchTask task = new DispatchTask(25, this);
        this.lazyState = new LazyHolder(task);
    }

    public final ContentSession getState() {
        return (ContentSession) this.lazyState.getValue();
    }

    public final void registerCallback(OnBackInvokedDispatcher dispatcher) {
        // Both handlers wrap the same dispatcher: the one built with 0 is added at priority 1, and
        // the one built with 1_000_000 at priority 0.
        getState().controller.addHandlerWithPriority(new BackInvokedCallbackCompat(dispatcher, 0), 1);
        getState().controller.addHandlerWithPriority(new BackInvokedCallbackCompat(dispatcher, 1_000_000), 0);
    }
}
