// Stand-in for AndroidX core's NotificationCompat.Api24Impl (renamed internal): the platform decorated custom view style.
package unnamed;

import android.app.Notification;

public final class DecoratedStyleFactory {
    private DecoratedStyleFactory() {
    }

    public static Notification.Style create() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
