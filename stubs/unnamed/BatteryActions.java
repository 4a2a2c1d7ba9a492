// Stand-in for AndroidX WorkManager's BatteryNotLowTracker log tag (renamed internal): the tracker of the battery-low and battery-okay broadcasts.
package unnamed;

public final class BatteryActions {
    private BatteryActions() {
    }

    public static final String TAG = "WM-BatteryNotLowTracker";
}
