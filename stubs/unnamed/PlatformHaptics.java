// Stand-in for Jetpack Compose's HapticFeedback (renamed internal): performs a haptic feedback type through the host view (0: long press, 9: text handle move...).
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

public class PlatformHaptics {
    public final View view;

    public PlatformHaptics(View view) {
        this.view = view;
    }

    public void perform(int type) {
        view.performHapticFeedback(type == 0 ? HapticFeedbackConstants.LONG_PRESS : HapticFeedbackConstants.CLOCK_TICK);
    }
}
