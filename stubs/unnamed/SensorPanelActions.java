// Stand-in for Wear Compose's rotary behaviour of a ScalingLazyColumn (renamed internal): whether the rotary encoder is low-resolution, the fling settings, the rotary scroll handler and the snap step; the column hands it on.
package unnamed;

public final class SensorPanelActions {
    public final boolean lowResolution;
    public final PanelSettings flingSettings;
    public final PanelInputHandler scrollHandler;
    /** The snap step (a DispatchTask). */
    public final Object snapStep;

    public SensorPanelActions(boolean lowResolution, PanelSettings flingSettings, PanelInputHandler scrollHandler, Object snapStep) {
        this.lowResolution = lowResolution;
        this.flingSettings = flingSettings;
        this.scrollHandler = scrollHandler;
        this.snapStep = snapStep;
    }
}
