// Stand-in for AndroidX core's ViewCompat (renamed internal): the per-view animator map it keeps.
package unnamed;

import java.util.WeakHashMap;

public abstract class ViewCompat {
    /** View property animators by view; weak keys so views can be collected. */
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
