package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import tk.gardetor.MainActivity;
import tk.gardetor.R;

/**
 * The ongoing activity shown while a sensor streams: an ongoing notification whose text is the
 * ongoing status (HelpUiUtils.buildOngoingStatus, the current glucose), renewed on each new
 * reading; a tap opens the app.
 */
public final class OngoingGlucose {
    public static final int NOTIFICATION_ID = 0x0D6;
    public static final String CHANNEL = "ONGOING_GLUCOSE";

    private OngoingGlucose() {
    }

    public static void update(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        CharSequence text = HelpUiUtils.buildOngoingStatus(context).getText(System.currentTimeMillis());
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, CHANNEL).setSmallIcon(R.drawable.notification_opengluco)
                .setContentTitle(text).setContentText(text).setOngoing(true).setOnlyAlertOnce(true).setContentIntent(open)
                .setCategory(Notification.CATEGORY_STATUS).build();
        manager.notify(NOTIFICATION_ID, notification);
    }
}
