// Stand-in for AndroidX Window's WindowBoundsCalculator (renamed internal): works out the bounds of an activity's window.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsCalculator {
    /** The bounds of the window the activity is shown in. */
    Rect computeBounds(Activity activity);
}
