// Stand-in for AndroidX WorkManager's SystemForegroundDispatcher intents (renamed internal): the intent that starts work's foreground service with its notification.
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

public final class IntentFactory {
    /** WorkManager's log tag of the dispatcher ("WM-" prefix, cut to 23 characters). */
    public static final String TAG = "WM-SystemFgDispatcher";

    private IntentFactory() {
    }

    /** ACTION_START_FOREGROUND for the work spec, with the notification, its id and the service type. */
    public static Intent create(Context context, AlertKey spec, ForegroundInfo info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", spec.workSpecId);
        intent.putExtra("KEY_GENERATION", spec.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        return intent;
    }
}
