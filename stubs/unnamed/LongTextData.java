// Stand-in for AndroidX Wear's LongTextComplicationData (renamed internal): a long text with optional title, images and content description.
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.TimeDependentText;

public final class LongTextData extends BaseComplication {
    public final ComplicationTextSource text;
    public final ComplicationTextSource title;
    public final MonochromeImageContent monochromaticImage;
    public final SmallImageContent smallImage;
    public final ComplicationTextSource contentDescription;

    public LongTextData(ComplicationTextSource text, ComplicationTextSource title, MonochromeImageContent monochromaticImage, SmallImageContent smallImage,
            ComplicationTextSource contentDescription, PendingIntent tapAction, ValidityRange validTimeRange, ComplicationData cachedWireData,
            ComponentName dataSource, int persistencePolicy, int displayPolicy, LongTextData fallback) {
        super(ComplicationKind.LONG_TEXT, tapAction, cachedWireData, validTimeRange == null ? ValidityRange.ALWAYS : validTimeRange, dataSource,
                persistencePolicy, displayPolicy, fallback);
        this.text = text;
        this.title = title;
        this.monochromaticImage = monochromaticImage;
        this.smallImage = smallImage;
        this.contentDescription = contentDescription;
    }

    @Override
    public void applyToBuilder(WireDataBuilder builder) {
        super.applyToBuilder(builder);
        builder.fields.putParcelable("LONG_TEXT", text.toComplicationText());
        if (title != null) {
            builder.fields.putParcelable("LONG_TITLE", title.toComplicationText());
        }
        if (monochromaticImage != null) {
            monochromaticImage.addToWireComplicationData(builder);
        }
        if (smallImage != null) {
            smallImage.addToWireComplicationData(builder);
        }
        ComplicationTextSource description = contentDescription == null ? null : Checks.simplify(contentDescription);
        builder.setContentDescription(description == null ? null : description.toComplicationText());
        builder.setTapAction(tapAction);
        Checks.applyTimeRange(validTimeRange, builder);
        builder.setTapActionLostDueToSerialization(tapActionLostDueToSerialization);
    }

    @Override
    public TimeDependentText getTimeDependentText(Context context) {
        return contentDescription != null ? contentDescription.toComplicationText() : text.toComplicationText();
    }

    @Override
    public String toString() {
        return "LongTextComplicationData(text=" + text + ", title=" + title + ", monochromaticImage=" + monochromaticImage + ", smallImage="
                + smallImage + ", contentDescription=" + contentDescription + ", tapActionLostDueToSerialization=" + tapActionLostDueToSerialization
                + ", tapAction=" + tapAction + ", validTimeRange=" + validTimeRange + ", dataSource=" + dataSource + ")";
    }
}
