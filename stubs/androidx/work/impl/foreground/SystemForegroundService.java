// Stand-in for AndroidX WorkManager's SystemForegroundService (work host not rebuilt): the service that foreground work's notifications are sent to; it takes the intents and does nothing with them; a lifecycle owner, as WorkManager's LifecycleService is.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.Lifecycle;
import unnamed.LifecycleOwner;
import unnamed.LifecycleRegistry;

public class SystemForegroundService extends Service implements LifecycleOwner {
    /** The service's lifecycle (WorkManager's service is a LifecycleService); created on first use. */
    private LifecycleRegistry lifecycle;

    @Override
    public Lifecycle getLifecycle() {
        if (lifecycle == null) {
            lifecycle = new LifecycleRegistry(this, true);
        }
        return lifecycle;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
