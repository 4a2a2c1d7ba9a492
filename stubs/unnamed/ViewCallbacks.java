// Stand-in for AndroidX customview's PoolingContainer listener holder (renamed internal): the callbacks a view runs when its pooling container releases it, one holder per view.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewCallbacks {
    /** The holder of each view (kept in a view tag by the library). */
    private static final Map<View, ViewCallbacks> holders = new WeakHashMap<>();

    public final ArrayList callbacks = new ArrayList();

    /** The view's holder, made on first use. */
    public static synchronized ViewCallbacks of(View view) {
        ViewCallbacks holder = holders.get(view);
        if (holder == null) {
            holder = new ViewCallbacks();
            holders.put(view, holder);
        }
        return holder;
    }
}
