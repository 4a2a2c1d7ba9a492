// Stand-in for AndroidX core's NotificationCompat API-37 helper (renamed internal): an action's icon tint and tint mode, on the platform action builder where the platform has those setters.
package unnamed;

import android.app.Notification;

import java.lang.reflect.Method;

public final class TintCompat {
    private TintCompat() {
    }

    public static Notification.Action.Builder setTint(Notification.Action.Builder builder, int tint) {
        return call(builder, "setTint", tint);
    }

    public static Notification.Action.Builder setTintMode(Notification.Action.Builder builder, int tintMode) {
        return call(builder, "setTintMode", tintMode);
    }

    /** The platform setter (API 37) is not in the android.jar this builds against: it is called by name when present. */
    private static Notification.Action.Builder call(Notification.Action.Builder builder, String name, int value) {
        try {
            Method setter = builder.getClass().getMethod(name, int.class);
            setter.invoke(builder, value);
        } catch (ReflectiveOperationException absent) {
            Logger.debug("TintCompat", "Notification.Action.Builder." + name + " is not available");
        }
        return builder;
    }
}
