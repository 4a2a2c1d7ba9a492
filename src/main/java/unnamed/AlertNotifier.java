package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import tk.gardetor.Applic;

/** The alert notifications; each alert's notification is tagged TAG with the alert's id. */
public final class AlertNotifier {
    public static final String TAG = "alert";

    private AlertNotifier() {
    }

    /** Removes the notification of the alert, if shown. */
    public static void cancel(int alertId) {
        Context context = Applic.appContext;
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(TAG, alertId);
        }
    }
}
