// Stand-in for Wear Compose's rotary scroll handling of a ScalingLazyColumn (renamed internal): the fling behaviour, the list state it scrolls, whether the rotary encoder is low-resolution, and the view configuration its scroll factors come from; the column hands it on (no rotary input reaches it here).
package unnamed;

import android.view.ViewConfiguration;

public final class PanelInputHandler {
    public final FlingBehavior flingBehavior;
    public final SensorViewModel state;
    public final boolean lowResolution;
    public final ViewConfiguration viewConfiguration;

    public PanelInputHandler(FlingBehavior flingBehavior, SensorViewModel state, boolean lowResolution, ViewConfiguration viewConfiguration) {
        this.flingBehavior = flingBehavior;
        this.state = state;
        this.lowResolution = lowResolution;
        this.viewConfiguration = viewConfiguration;
    }
}
