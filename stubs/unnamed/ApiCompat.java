// Stand-in for AndroidX core's NotificationCompat.Api31Impl (renamed internal): whether a notification action is contextual, on the platform builder.
package unnamed;

import android.app.Notification;

public final class ApiCompat {
    private ApiCompat() {
    }

    public static Notification.Action.Builder setContextual(Notification.Action.Builder builder, boolean contextual) {
        return builder.setContextual(contextual);
    }
}
