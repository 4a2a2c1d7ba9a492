// Stand-in for AndroidX core's per-API-level helpers (ContextCompat, PaintCompat, NotificationCompat's Api*Impl; renamed internal): platform calls made only on the API level that has them.
package unnamed;

import android.app.Notification;
import android.app.RemoteInput;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Process;

public final class PackageNames {
    private PackageNames() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }

    /** API 29: the bounds of text[start, end) measured with its character runs. */
    public static void getTextBounds(Paint paint, CharSequence text, int start, int end, Rect bounds) {
        paint.getTextBounds(text, start, end, bounds);
    }

    /** API 29. */
    public static void setEditChoicesBeforeSending(RemoteInput.Builder builder, int editChoices) {
        builder.setEditChoicesBeforeSending(editChoices);
    }

    /** The platform action has no such setter: the flag travels in the action's extras, under NotificationCompat's key. */
    public static void setShowsUserInterface(Notification.Action.Builder builder, boolean shows) {
        Bundle extras = new Bundle();
        extras.putBoolean("android.support.action.showsUserInterface", shows);
        builder.addExtras(extras);
    }
}
