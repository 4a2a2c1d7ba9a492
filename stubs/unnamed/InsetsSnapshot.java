// Stand-in for AndroidX core's WindowInsetsCompat (renamed internal): a platform WindowInsets with the Impl that answers queries on it.
package unnamed;

import android.view.WindowInsets;

public class InsetsSnapshot {
    /** The platform insets; null when built without them (pre-API 29 builder). */
    public final WindowInsets platformInsets;
    public final WindowInsetsHolder impl;

    public InsetsSnapshot(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
        this.impl = new WindowInsetsHolder(this);
    }

    public WindowInsets toWindowInsets() {
        return this.platformInsets;
    }
}
