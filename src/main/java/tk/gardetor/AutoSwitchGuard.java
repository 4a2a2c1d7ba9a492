package tk.gardetor;

import unnamed.HandoverState;
import unnamed.SensorOwner;

/**
 * The state that automatic sensor switching between watch and phone is guarded by: which device
 * reads the sensor, how this device's request to take it over stands, and whether the guard is
 * engaged. While engaged, turning automatic switching off leaves Bluetooth as it is.
 */
public final class AutoSwitchGuard {
    /** The device that reads the current sensor. */
    public static volatile SensorOwner owner = SensorOwner.WATCH_OWNS;
    /** This device's request to take the sensor over from its peer. */
    public static volatile HandoverState connectionState = HandoverState.IDLE;
    private static volatile boolean engaged;

    private AutoSwitchGuard() {
    }

    /** Whether automatic sensor switching is on (the "autoswitch" toggle, synced with the peer); off by default. */
    public static boolean autoSwitchEnabled() {
        Applic app = Applic.appContext;
        return app != null && app.getSharedPreferences("tk.gardetor_preferences", 0).getBoolean("wear_auto_sensor_switch", false);
    }

    public static boolean isEngaged() {
        return engaged;
    }

    /** Engages (true) or releases (false) the guard. */
    public static void setEnabled(boolean enabled) {
        engaged = enabled;
    }
}
