// Stand-in for AndroidX Wear's RangedValueComplicationData (renamed internal): a value within min..max, with its texts, images and colour ramp.
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.TimeDependentText;

/**
 * Holds a complication value between min and max, with its texts, images and colour ramp. The
 * constructor rejects a min above max, and a missing validity range becomes ALWAYS. applyToBuilder
 * writes these fields under wire keys, skipping any that are null.
 */
public final class RangedValueData extends BaseComplication {
    public final float value;
    public final Object dynamicValue;
    public final float min;
    public final float max;
    public final MonochromeImageContent monochromaticImage;
    public final SmallImageContent smallImage;
    public final ComplicationTextSource title;
    public final ComplicationTextSource text;
    public final ComplicationTextSource contentDescription;
    public final ColorRamp colorRamp;
    public final int valueType;

    public RangedValueData(float value, Object dynamicValue, float min, float max, MonochromeImageContent monochromaticImage, SmallImageContent smallImage,
            ComplicationTextSource title, ComplicationTextSource text, ComplicationTextSource contentDescription, PendingIntent tapAction,
            ValidityRange validTimeRange, ComplicationData cachedWireData, ComponentName dataSource, ColorRamp colorRamp, int valueType,
            int persistencePolicy, int displayPolicy, RangedValueData fallback) {
        super(ComplicationKind.RANGED_VALUE, tapAction, cachedWireData, validTimeRange == null ? ValidityRange.ALWAYS : validTimeRange, dataSource, persistencePolicy, displayPolicy, fallback);
        if (!(min <= max)) {
            throw new IllegalArgumentException("min must be lower than or equal to max");
        }
        this.value = value;
        this.dynamicValue = dynamicValue;
        this.min = min;
        this.max = max;
        this.monochromaticImage = monochromaticImage;
        this.smallImage = smallImage;
        this.title = title;
        this.text = text;
        this.contentDescription = contentDescription;
        this.colorRamp = colorRamp;
        this.valueType = valueType;
    }

    @Override
    public void applyToBuilder(WireDataBuilder builder) {
        super.applyToBuilder(builder);
        builder.fields.putFloat("RANGED_VALUE", this.value);
        builder.fields.putFloat("RANGED_MIN_VALUE", this.min);
        builder.fields.putFloat("RANGED_MAX_VALUE", this.max);
        builder.fields.putInt("RANGED_VALUE_TYPE", this.valueType);
        if (this.monochromaticImage != null) this.monochromaticImage.addToWireComplicationData(builder);
        if (this.smallImage != null) this.smallImage.addToWireComplicationData(builder);
        if (this.title != null) builder.fields.putParcelable("SHORT_TITLE", this.title.toComplicationText());
        if (this.text != null) builder.fields.putParcelable("SHORT_TEXT", this.text.toComplicationText());
        if (this.colorRamp != null) {
            builder.fields.putIntArray("COLOR_RAMP", this.colorRamp.colors);
            builder.fields.putBoolean("COLOR_RAMP_INTERPOLATED", this.colorRamp.interpolated);
        }
        builder.setContentDescription(this.contentDescription != null ? this.contentDescription.toComplicationText() : null);
        builder.setTapAction(this.tapAction);
        Checks.applyTimeRange(this.validTimeRange, builder);
        builder.setTapActionLostDueToSerialization(this.tapActionLostDueToSerialization);
    }

    @Override
    public TimeDependentText getTimeDependentText(Context context) {
        context.getClass();
        ComplicationTextSource described = this.contentDescription != null ? this.contentDescription : this.text;
        return described != null ? described.toComplicationText() : null;
    }

    @Override
    public String toString() {
        return "RangedValueComplicationData(value=" + this.value + ", min=" + this.min + ", max=" + this.max + ", title=" + this.title + ", text=" + this.text
                + ", contentDescription=" + this.contentDescription + ", colorRamp=" + this.colorRamp + ", tapAction=" + this.tapAction + ", validTimeRange=" + this.validTimeRange + ")";
    }
}
