// Stand-in for AndroidX Wear's UserStyleSetting (renamed internal): one setting of a watch face's user style, with its options and the layers it affects.
package unnamed;

import android.graphics.drawable.Icon;

import androidx.wear.watchface.style.data.UserStyleSettingWireFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class UserStyleSetting {
    public final SettingId id;
    public final DisplayText displayName;
    public final DisplayText description;
    public final Icon icon;
    public final IconBundle iconBundle;
    /** The options, each a StyleOption. */
    public final List options;
    public final int defaultOptionIndex;
    /** The FaceLayer values this setting affects. */
    public final Collection affectedLayers;

    public UserStyleSetting(SettingId id, DisplayText displayName, DisplayText description, Icon icon, IconBundle iconBundle, List options, int defaultOptionIndex, Collection affectedLayers) {
        if (defaultOptionIndex < 0 || defaultOptionIndex >= options.size()) {
            throw new IllegalArgumentException("defaultOptionIndex must be in the range [0 .. options.size)");
        }
        this.id = id;
        this.displayName = displayName;
        this.description = description;
        this.icon = icon;
        this.iconBundle = iconBundle;
        this.options = options;
        this.defaultOptionIndex = defaultOptionIndex;
        this.affectedLayers = affectedLayers;
    }

    /** The wire form of each option, in order. */
    public final ArrayList optionWireFormats() {
        ArrayList result = new ArrayList(options.size());
        for (Object option : options) {
            result.add(((StyleOption) option).toWireFormat());
        }
        return result;
    }

    /** The option whose id is optionId; the default option when no option has it. */
    public StyleOption getOptionForId(ByteStringValue optionId) {
        for (Object option : options) {
            if (java.util.Arrays.equals(((StyleOption) option).id.data, optionId.data)) {
                return (StyleOption) option;
            }
        }
        return (StyleOption) options.get(defaultOptionIndex);
    }

    public abstract UserStyleSettingWireFormat toWireFormat();
}
