// Stand-in for AndroidX core's NotificationCompat.Api28Impl (renamed internal): the notification action setter that API 28 added.
package unnamed;

import android.app.Notification;

public final class ActionCompat {
    private ActionCompat() {
    }

    public static Notification.Action.Builder setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        return builder.setSemanticAction(semanticAction);
    }
}
