/*
 * Builds a SharedState on construction, owned by a CallbackAdapter over the given helper. The
 * state gets an event dispatcher and fresh linked sets for lock and cache, and this callback
 * registers itself with it before storing it as controller.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ContentSession extends Callback {
    public final SharedState controller;

    public ContentSession(BackCallbackHelper helper)
    {
        CallbackAdapter adapter = new CallbackAdapter(8, helper);
        SharedState state = new SharedState();
        state.owner = adapter;
        state.registry = new EventDispatcher();
        new LinkedHashSet();
        state.lock = new LinkedHashSet();
        state.cache = new LinkedHashSet();
        state.addCallback(this);
        this.controller = state;
    }

    /**
     * Ignores changes to the enabled state.
     */
    @Override
    public final void onEnabledChanged(boolean enabled)
    {
    }
}
