// Stand-in for Jetpack Compose's ViewConfiguration (renamed internal): the touch slop, from the platform's view configuration.
package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

public class TouchSettings {
    private final float slop;

    public TouchSettings(Context context) {
        this.slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public float getSlop() {
        return slop;
    }
}
