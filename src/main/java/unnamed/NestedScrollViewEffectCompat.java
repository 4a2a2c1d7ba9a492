/*
 * Picks the scroll effect by platform level: a NestedScrollEffectApi35 on API 35 and newer,
 * otherwise a FontResolver built with 22.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewEffectCompat {
    public final ScrollCallback mEffect;

    public NestedScrollViewEffectCompat(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            mEffect = new NestedScrollEffectApi35(nestedScrollView);
        } else {
            mEffect = new FontResolver(22);
        }
    }
}
