// Stand-in for AndroidX core's NotificationCompat.Builder (renamed internal): the fields of a notification, built into a platform Notification on a channel.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationBuilder {
    /** Texts longer than this are cut, as the platform does. */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5120;
    public final Context context;
    public final String channelId;
    /** Holds the small icon (icon) and the flags until build. */
    public final Notification notification = new Notification();
    /**
     * Unlike AndroidX's builder, whose setContentTitle and setContentText cut text with
     * limitCharSequenceLength, these fields are set directly and build never cuts them, so text
     * over 5120 characters reaches the platform builder whole.
     */
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public String category;
    public ExpandedTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    public final void setFlag(int mask, boolean on) {
        this.notification.flags = on ? this.notification.flags | mask : this.notification.flags & ~mask;
    }

    public final void setStyle(ExpandedTextStyle style) {
        this.style = style;
    }

    public final Notification build() {
        Notification.Builder builder = new Notification.Builder(this.context, this.channelId)
                .setSmallIcon(this.notification.icon)
                .setWhen(this.notification.when)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setContentIntent(this.contentIntent)
                .setCategory(this.category)
                .setPriority(this.priority);
        if (this.style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(this.style.bigText));
        }
        Notification built = builder.build();
        built.flags |= this.notification.flags;
        return built;
    }
}
