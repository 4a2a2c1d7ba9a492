/*
 * Holds the data for one notification action button: icon, title, intent, extras, reply inputs and
 * display flags, all set in the constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final boolean allowGeneratedReplies;
    public final PendingIntent actionIntent;
    public final boolean contextual;
    public final Bundle extras;
    /**
     * Not final, so icon and iconResId may change after construction, while the other fields
     * except enabled stay fixed.
     */
    public IconCompat icon;
    public int iconResId;
    public final ReplyInput[] remoteInputs;
    public final int semanticAction;
    /**
     * The true initializer is always replaced by the constructor argument.
     */
    public boolean enabled = true;
    public final boolean showsUserInterface;
    public final CharSequence title;
    public final int tint;
    public final int tintMode;

    public NotificationAction(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, ReplyInput[] remoteInputs, boolean allowGeneratedReplies, int semanticAction, boolean enabled, boolean showsUserInterface, int tint, int tintMode, boolean contextual) {
        this.icon = iconCompat;
        if (iconCompat != null) {
            int type = iconCompat.mType;
            // -1 means the type is unknown and has to be read from the wrapped icon
            if ((type == -1 ? IconHelper.getType(iconCompat.mObj1) : type) == 2) {
                this.iconResId = iconCompat.getResId();
            }
        }
        this.title = TextSanitizer.sanitize(charSequence);
        this.actionIntent = pendingIntent;
        // A null bundle becomes an empty Bundle, so extras is never null after construction.
        this.extras = bundle == null ? new Bundle() : bundle;
        this.remoteInputs = remoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.semanticAction = semanticAction;
        this.enabled = enabled;
        this.showsUserInterface = showsUserInterface;
        this.tint = tint;
        this.tintMode = tintMode;
        this.contextual = contextual;
    }
}
