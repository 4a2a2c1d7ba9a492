// Stand-in for AndroidX core's ContextCompat.startForegroundService (renamed internal, its Api26Impl): starts a service that promises to go to the foreground.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class ForegroundServiceStarter {
    public static final ForegroundServiceStarter INSTANCE = new ForegroundServiceStarter();

    private ForegroundServiceStarter() {
    }

    public void start(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
