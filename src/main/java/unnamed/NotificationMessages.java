/*
 * Thin wrappers over Android's Notification.MessagingStyle.Message. One builds a message from
 * text, a timestamp and a sender; the other attaches a MIME type and data Uri and returns the
 * message that setData gives back.
 */
package unnamed;

import android.app.Notification;
import android.net.Uri;

public abstract class NotificationMessages {
    public static Notification.MessagingStyle.Message createMessage(CharSequence charSequence, long timestamp, CharSequence charSequence2) {
        return new Notification.MessagingStyle.Message(charSequence, timestamp, charSequence2);
    }

    public static Notification.MessagingStyle.Message withData(Notification.MessagingStyle.Message message, String str, Uri uri) {
        return message.setData(str, uri);
    }
}
