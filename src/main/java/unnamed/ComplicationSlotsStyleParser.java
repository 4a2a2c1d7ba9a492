package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Icon;

import androidx.wear.watchface.style.data.UserStyleSettingWireFormat;

import java.util.Collection;
import java.util.List;

/**
 * AndroidX Wear watch face's ComplicationSlotsUserStyleSetting (renamed internal): a setting whose
 * options (ComplicationSlotsOption) change the complication slots through their overlays.
 * INSTANCE, its companion, inflates one from a ComplicationSlotsUserStyleSetting element.
 */
public final class ComplicationSlotsStyleParser extends UserStyleSetting {
    public static final Companion INSTANCE = new Companion();

    public ComplicationSlotsStyleParser(SettingId id, DisplayText displayName, DisplayText description, Icon icon, IconBundle iconBundle, List options, int defaultOptionIndex, Collection affectedLayers) {
        super(id, displayName, description, icon, iconBundle, options, defaultOptionIndex, affectedLayers);
    }

    @Override
    public UserStyleSettingWireFormat toWireFormat() {
        return ListStyleParser.wireFormat(this);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The setting of the element; its ComplicationSlotsOption children's bounds are scaled by scaleX and scaleY. */
        public UserStyleSetting parse(Resources resources, XmlResourceParser parser, float scaleX, float scaleY) {
            ComplicationSlotsOptionInflater optionInflater = new ComplicationSlotsOptionInflater(4, 0, ComplicationSlotsOptionFactory.class,
                    ComplicationSlotsOptionFactory.INSTANCE, "inflate",
                    "inflate(Landroid/content/res/Resources;Landroid/content/res/XmlResourceParser;FF)Lunnamed/ComplicationSlotsOption;");
            return ListStyleParser.inflate(resources, parser, "ComplicationSlotsUserStyleSetting", "ComplicationSlotsOption",
                    (r, p) -> optionInflater.apply(r, p, scaleX, scaleY));
        }
    }
}
