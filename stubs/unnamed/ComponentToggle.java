// Stand-in for AndroidX WorkManager's PackageManagerHelper (renamed internal): turns one of the app's components on or off without killing the app.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentToggle {
    private ComponentToggle() {
    }

    public static void setEnabled(Context context, Class<?> component, boolean enabled) {
        try {
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component.getName()),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            android.util.Log.d("WM-PackageManagerHelper", component.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            android.util.Log.d("WM-PackageManagerHelper", component.getName() + " could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }
}
