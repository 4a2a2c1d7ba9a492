// Stand-in for AndroidX Wear watch face's BroadcastsObserver (renamed internal): turns the system broadcasts a watch face gets (DispatchingReceiver kind 3) into its watch state, and keeps the battery-low and charging flags that "battery low and not charging" is made of.
package unnamed;

public final class AmbientState {
    public final MutableWatchState watchState;
    public final WatchFaceController controller;
    /** The scope time changes are handled in (TimeChangeHandler). */
    public final ProviderSource scope;
    public Boolean batteryLow;
    public Boolean charging;
    /** Set while the host reports ambient mode itself; the ambient broadcasts are then ignored. */
    public boolean ignoreAmbientBroadcasts;

    public AmbientState(MutableWatchState watchState, WatchFaceController controller, ProviderSource scope) {
        this.watchState = watchState;
        this.controller = controller;
        this.scope = scope;
    }

    /** Stores the new "battery low and not charging" value; a change asks the watch face for a new frame. */
    public void updateBatteryLowAndNotCharging(boolean value) {
        if (!Boolean.valueOf(value).equals(watchState.isBatteryLowAndNotCharging.getValue())) {
            watchState.isBatteryLowAndNotCharging.setValue(value);
            controller.invalidate();
        }
    }
}
