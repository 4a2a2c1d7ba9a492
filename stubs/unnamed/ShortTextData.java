// Stand-in for AndroidX Wear's ShortTextComplicationData (renamed internal): a short text with an optional title, images and content description.
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.TimeDependentText;

public final class ShortTextData extends BaseComplication {
    public final ComplicationTextSource text;
    public final ComplicationTextSource title;
    public final MonochromeImageContent monochromaticImage;
    public final SmallImageContent smallImage;
    public final ComplicationTextSource contentDescription;

    public ShortTextData(ComplicationTextSource text, ComplicationTextSource title, MonochromeImageContent monochromaticImage, SmallImageContent smallImage,
            ComplicationTextSource contentDescription, PendingIntent tapAction, ValidityRange validTimeRange, ComplicationData cachedWireData,
            ComponentName dataSource, int persistencePolicy, int displayPolicy, ShortTextData fallback) {
        super(ComplicationKind.SHORT_TEXT, tapAction, cachedWireData, validTimeRange == null ? ValidityRange.ALWAYS : validTimeRange, dataSource, persistencePolicy, displayPolicy, fallback);
        this.text = text;
        this.title = title;
        this.monochromaticImage = monochromaticImage;
        this.smallImage = smallImage;
        this.contentDescription = contentDescription;
    }

    @Override
    public void applyToBuilder(WireDataBuilder builder) {
        super.applyToBuilder(builder);
        builder.fields.putParcelable("SHORT_TEXT", this.text.toComplicationText());
        if (this.title != null) builder.fields.putParcelable("SHORT_TITLE", this.title.toComplicationText());
        if (this.monochromaticImage != null) this.monochromaticImage.addToWireComplicationData(builder);
        if (this.smallImage != null) this.smallImage.addToWireComplicationData(builder);
        builder.setContentDescription(this.contentDescription != null ? this.contentDescription.toComplicationText() : null);
        builder.setTapAction(this.tapAction);
        Checks.applyTimeRange(this.validTimeRange, builder);
        builder.setTapActionLostDueToSerialization(this.tapActionLostDueToSerialization);
    }

    @Override
    public TimeDependentText getTimeDependentText(Context context) {
        context.getClass();
        return (this.contentDescription != null ? this.contentDescription : this.text).toComplicationText();
    }

    @Override
    public String toString() {
        // Unlike the library's string, this one leaves out persistencePolicy, displayPolicy and
        // the fallback.
        return "ShortTextComplicationData(text=" + this.text + ", title=" + this.title + ", monochromaticImage=" + this.monochromaticImage + ", smallImage=" + this.smallImage
                + ", contentDescription=" + this.contentDescription + ", tapAction=" + this.tapAction + ", validTimeRange=" + this.validTimeRange + ", dataSource=" + this.dataSource + ")";
    }
}
