// Stand-in for AndroidX Wear's watchface bounds lookup (renamed internal): computes a value from the screen bounds.
package unnamed;

import android.graphics.Rect;

public interface BoundsFilter {
    Object measure(Rect screenBounds);
}
