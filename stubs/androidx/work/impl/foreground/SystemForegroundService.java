// Stand-in for AndroidX WorkManager's SystemForegroundService (work host not rebuilt): the service that foreground work's notifications are sent to; it takes the intents and does nothing with them.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
