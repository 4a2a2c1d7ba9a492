/*
 * Photo-image complication value that writes itself into a wire builder on top of the fields
 * BaseComplication writes. Its image goes under the LARGE_IMAGE key. Its optional description
 * becomes both the wire content description and the time-dependent text.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationText;
import android.support.wearable.complications.TimeDependentText;

public final class PhotoImageComplication extends BaseComplication {
    public static final Icon EMPTY_ICON;
    public final Icon photoImage;
    public final ComplicationTextSource contentDescription;

    static {
        Icon icon = Icon.createWithResource("", -1);
        icon.getClass();
        EMPTY_ICON = icon;
    }

    public PhotoImageComplication(Icon photoImage, ComplicationTextSource contentDescription, PendingIntent pendingIntent, ValidityRange validTimeRange, ComplicationData complicationData, ComponentName dataSource, int persistencePolicy, int displayPolicy, PhotoImageComplication fallback) {
        // A null validity range is replaced by ValidityRange.ALWAYS before it reaches the base
        // class, so the base class never receives a null range.
        super(ComplicationKind.PHOTO_IMAGE, pendingIntent, complicationData, validTimeRange == null ? ValidityRange.ALWAYS : validTimeRange, dataSource, persistencePolicy, displayPolicy, fallback);
        this.photoImage = photoImage;
        this.contentDescription = contentDescription;
        if (contentDescription == null) {
            TextPlaceholder unused = ComplicationTextSource.EMPTY_TEXT;
        }
    }

    @Override // unnamed.BaseComplication
    public final void applyToBuilder(WireDataBuilder builder) {
        ComplicationText text;
        // Base fields are written first; the calls below then set the image, description, tap
        // action and time range for this kind.
        super.applyToBuilder(builder);
        builder.setImage(this.photoImage, "LARGE_IMAGE");
        ComplicationTextSource description = this.contentDescription;
        ComplicationTextSource simplified;
        // The description is simplified before conversion; a null description or a null
        // simplification writes a null content description.
        if (description != null && (simplified = Checks.simplify(description)) != null) {
            text = simplified.toComplicationText();
        } else {
            text = null;
        }
        builder.setContentDescription(text);
        builder.setTapAction(this.tapAction);
        Checks.applyTimeRange(this.validTimeRange, builder);
        // Also carries the flag that tells whether the tap action was dropped during
        // serialization.
        builder.setTapActionLostDueToSerialization(this.tapActionLostDueToSerialization);
    }

    @Override // unnamed.BaseComplication
    public final TimeDependentText getTimeDependentText(Context context) {
        // Acts only as a null check: a null context throws NullPointerException, and the context
        // is not otherwise used.
        context.getClass();
        ComplicationTextSource description = this.contentDescription;
        if (description != null) {
            // Unlike applyToBuilder, this returns the description without simplifying it.
            return description.toComplicationText();
        }
        return null;
    }

    public final String toString() {
        return "PhotoImageComplicationData(photoImage=" + this.photoImage + ", contentDescription=" + this.contentDescription + "), tapActionLostDueToSerialization=" + this.tapActionLostDueToSerialization + ", tapAction=" + this.tapAction + ", validTimeRange=" + this.validTimeRange + ", dataSource=" + this.dataSource + ", persistencePolicy=" + this.persistencePolicy + ", displayPolicy=" + this.displayPolicy + ", dynamicValueInvalidationFallback=" + this.dynamicValueInvalidationFallback + ")";
    }
}
