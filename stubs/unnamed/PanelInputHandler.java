// Stand-in for Wear Compose's rotary scroll handling of a ScalingLazyColumn (renamed internal): the focus holder, the list state it scrolls, whether the rotary encoder is low-resolution, and the view configuration its scroll factors come from; the column hands it on (no rotary input reaches it here).
package unnamed;

import android.view.ViewConfiguration;

public final class PanelInputHandler {
    public final ContextHolder focus;
    public final SensorViewModel state;
    public final boolean lowResolution;
    public final ViewConfiguration viewConfiguration;

    public PanelInputHandler(ContextHolder focus, SensorViewModel state, boolean lowResolution, ViewConfiguration viewConfiguration) {
        this.focus = focus;
        this.state = state;
        this.lowResolution = lowResolution;
        this.viewConfiguration = viewConfiguration;
    }
}
