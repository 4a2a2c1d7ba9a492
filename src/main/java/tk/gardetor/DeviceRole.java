package tk.gardetor;

import android.content.Context;
import android.content.pm.PackageManager;


/** Which side of the phone-watch pair this device is. */
public final class DeviceRole {
    private DeviceRole() {
    }

    /** Whether this device prefers to read a sensor itself rather than leave it to its peer: the watch does. */
    public static boolean prefersReading() {
        Context context = Applic.appContext;
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }
}
