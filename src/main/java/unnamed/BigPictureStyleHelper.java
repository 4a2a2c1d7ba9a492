/*
 * Static pass-throughs that apply three Notification.BigPictureStyle settings to a given style: an
 * Icon as the big picture, the picture's content description, and whether the picture is shown
 * while the notification is collapsed.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleHelper {
    public static void setBigPicture(final Notification.BigPictureStyle bigPictureStyle, final Icon icon) {
        bigPictureStyle.bigPicture(icon);
    }

    public static void setContentDescription(final Notification.BigPictureStyle bigPictureStyle, final CharSequence contentDescription) {
        bigPictureStyle.setContentDescription(contentDescription);
    }

    public static void setShowBigPictureWhenCollapsed(final Notification.BigPictureStyle bigPictureStyle, final boolean showBigPictureWhenCollapsed) {
        bigPictureStyle.showBigPictureWhenCollapsed(showBigPictureWhenCollapsed);
    }
}
