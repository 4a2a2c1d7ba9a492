// Stand-in for AndroidX Activity's OnBackPressedCallback (renamed internal): a back callback that can be enabled, hears the steps of a back gesture, and keeps its registrations so that it can remove itself.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackCallback {
    /** Whether the callback is enabled (isEnabled). */
    public boolean ready;
    /** Its registrations with dispatchers; release disposes each. */
    public final CopyOnWriteArrayList<Disposer> callbacks = new CopyOnWriteArrayList<>();

    public BackCallback(boolean enabled) {
        this.ready = enabled;
    }

    public void handleOnBackStarted(ProgressEvent event) {
    }

    public void handleOnBackProgressed(ProgressEvent event) {
    }

    public abstract void handleOnBackPressed();

    public void handleOnBackCancelled() {
    }

    /** Removes the callback from every dispatcher it was added to (OnBackPressedCallback.remove). */
    public void release() {
        for (Disposer registration : callbacks) {
            registration.dispose();
        }
        callbacks.clear();
    }
}
