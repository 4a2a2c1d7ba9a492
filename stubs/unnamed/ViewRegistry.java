// Stand-in for AndroidX core's ViewCompat (renamed internal): its map of views to the property animators made for them.
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
    private ViewRegistry() {
    }

    public static final WeakHashMap views = new WeakHashMap();
}
