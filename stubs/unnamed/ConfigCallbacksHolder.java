// Stand-in for a Compose UI holder of application ComponentCallbacks (renamed internal): the callbacks and whether they are registered.
package unnamed;

import android.content.ComponentCallbacks;

public final class ConfigCallbacksHolder {
    public final ComponentCallbacks callbacks;
    /** True while callbacks are registered on the application context. */
    public boolean registered;

    public ConfigCallbacksHolder(ComponentCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
