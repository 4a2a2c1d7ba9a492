// Stand-in for Play services' GoogleApiAvailabilityLight (renamed internal; Play services is not rebuilt): whether the Play services package is installed on the device, at the version asked for.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PlayServicesChecker {
    public static final PlayServicesChecker instance = new PlayServicesChecker();
    /** GOOGLE_PLAY_SERVICES_VERSION_CODE: the lowest Play services version the client library works with. */
    public static final int minVersion = 12451000;

    /** 0 (SUCCESS) when installed at minVersion or later, 1 (SERVICE_MISSING) when not installed, 2 (SERVICE_VERSION_UPDATE_REQUIRED) when older, 3 (SERVICE_DISABLED) when disabled. */
    public int availabilityStatus(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return 3;
        }
        return info.versionCode < minApkVersion ? 2 : 0;
    }
}
