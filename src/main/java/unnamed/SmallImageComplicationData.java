/*
 * Wear OS small-image complication that carries an image and an optional content description on
 * top of the common fields held by BaseComplication. applyToBuilder writes the shared fields
 * through the base class, then the image, description, tap action, validity range and
 * serialization flag into a wire builder. A missing validity range becomes ValidityRange.ALWAYS at
 * construction. A missing description yields a null description in both applyToBuilder and
 * getTimeDependentText.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationText;
import android.support.wearable.complications.TimeDependentText;

public final class SmallImageComplicationData extends BaseComplication {
    public final ComplicationSmallImage smallImage;
    public final ComplicationTextSource contentDescription;

    public SmallImageComplicationData(final ComplicationSmallImage smallImage, final ComplicationTextSource contentDescription, final PendingIntent pendingIntent, final ValidityRange validTimeRange, final ComplicationData cachedData, final ComponentName componentName, final int n, final int n2, final SmallImageComplicationData fallback) {
        // The kind is fixed to SMALL_IMAGE; n, n2 and fallback pass straight to the base class.
        super(ComplicationKind.SMALL_IMAGE, pendingIntent, cachedData, ((validTimeRange == null) ? ValidityRange.ALWAYS : validTimeRange), componentName, n, n2, fallback);
        this.smallImage = smallImage;
        this.contentDescription = contentDescription;
        if (contentDescription == null) {
            TextPlaceholder unused = ComplicationTextSource.EMPTY_TEXT;
        }
    }

    @Override
    public final void applyToBuilder(final WireDataBuilder complicationDataBuilder) {
        // The base class writes first, and the settings below follow it on the same builder.
        super.applyToBuilder(complicationDataBuilder);
        this.smallImage.populate(complicationDataBuilder);
        final ComplicationTextSource contentDescription = this.contentDescription;
        ComplicationText text;
        if (contentDescription == null) {
            text = null;
        } else {
            // The description is simplified before conversion; if simplifying yields null, the
            // builder's description is set to null.
            final ComplicationTextSource unwrap = Checks.simplify(contentDescription);
            if (unwrap == null) {
                text = null;
            } else {
                text = unwrap.toComplicationText();
            }
        }
        complicationDataBuilder.setContentDescription(text);
        complicationDataBuilder.setTapAction(this.tapAction);
        Checks.applyTimeRange(this.validTimeRange, complicationDataBuilder);
        complicationDataBuilder.setTapActionLostDueToSerialization(this.tapActionLostDueToSerialization);
    }

    @Override
    public final TimeDependentText getTimeDependentText(final Context context) {
        // The context is not used, and the description is converted without the simplification
        // step that applyToBuilder performs.
        final ComplicationTextSource contentDescription = this.contentDescription;
        TimeDependentText text;
        if (contentDescription == null) {
            text = null;
        }
        else {
            text = contentDescription.toComplicationText();
        }
        return text;
    }

    @Override
    public final String toString() {
        // Includes the inherited tap action, validity and policy fields along with the two own
        // fields.
        return "SmallImageComplicationData(smallImage=" + this.smallImage + ", contentDescription=" + this.contentDescription + "), tapActionLostDueToSerialization=" + this.tapActionLostDueToSerialization + ", tapAction=" + this.tapAction + ", validTimeRange=" + this.validTimeRange + ", dataSource=" + this.dataSource + ", persistencePolicy=" + this.persistencePolicy + ", displayPolicy=" + this.displayPolicy + ", dynamicValueInvalidationFallback=" + this.dynamicValueInvalidationFallback + ")";
    }
}
