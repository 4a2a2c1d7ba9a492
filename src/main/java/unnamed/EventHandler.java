// Stand-in for AndroidX NavigationEvent's NavigationEventHandler (renamed internal): a back handler registered with a dispatcher; the newest enabled one gets the events.
package unnamed;

import java.util.LinkedHashSet;

public abstract class EventHandler {
    /** The dispatcher state (SharedState) this handler is registered with, null when none. */
    public SharedState owner;
    public boolean enabled = true;

    /** Enables or disables the handler; its dispatcher re-tells its inputs. */
    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            SharedState owner = this.owner;
            if (owner != null) {
                ((EventDispatcher) owner.registry).notifyChanged();
            }
        }
    }

    /** A back gesture started and this handler takes it. */
    public void bind(DispatchRequest request) {
    }

    /** Removes the handler from its dispatcher; an unregistered handler does nothing. */
    public void onUnregister() {
        SharedState owner = this.owner;
        if (owner == null) {
            return;
        }
        EventDispatcher dispatcher = (EventDispatcher) owner.registry;
        dispatcher.handlers.remove(this);
        ((LinkedHashSet) owner.lock).remove(this);
        if (dispatcher.active == this) {
            dispatcher.active = null;
        }
        this.owner = null;
        dispatcher.notifyChanged();
    }
}
