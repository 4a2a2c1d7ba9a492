// Stand-in for AndroidX WorkManager's BatteryChargingTracker log tag (renamed internal): the tracker of charger connects and disconnects.
package unnamed;

public final class PowerActions {
    private PowerActions() {
    }

    public static final String TAG = "WM-BatteryChrgTracker";
}
