// Stand-in for AndroidX core's WindowInsetsCompat (renamed internal): a platform WindowInsets with the Impl that answers queries on it.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public class InsetsSnapshot {
    /** The platform insets; null when built without them (pre-API 29 builder). */
    public final WindowInsets platformInsets;
    public final WindowInsetsHolder impl;

    public InsetsSnapshot(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
        // From API 28 the platform insets answer through the impl that knows the display cutout.
        this.impl = platformInsets != null && Build.VERSION.SDK_INT >= 28 ? new DisplayCutoutInsets(this, platformInsets) : new WindowInsetsHolder(this);
    }

    /** WindowInsetsCompat.toWindowInsetsCompat: wraps platform insets; with an attached view, its root's insets go along. */
    public static InsetsSnapshot toInsetsCompat(WindowInsets insets, View view) {
        InsetsSnapshot snapshot = new InsetsSnapshot(insets);
        if (view != null && view.isAttachedToWindow()) {
            snapshot.impl.setRootInsets(new InsetsSnapshot(view.getRootWindowInsets()));
            snapshot.impl.attachRootView(view.getRootView());
        }
        return snapshot;
    }

    public WindowInsets toWindowInsets() {
        return this.platformInsets;
    }
}
