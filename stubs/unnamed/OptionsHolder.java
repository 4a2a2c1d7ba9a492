// Stand-in for AndroidX Wear watch face's UserStyleSchema (renamed internal): the user-style settings a watch face offers, in order.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class OptionsHolder {
    /** The UserStyleSettings. */
    public final List settings;

    public OptionsHolder(List settings) {
        this.settings = settings;
    }

    /**
     * UserStyleSchema.findActiveComplicationSetting: the first of settings that is a
     * ComplicationSlotsUserStyleSetting (its options are ComplicationSlotsOptions), or null. The
     * stand-in's options carry no child settings, so there is no deeper level to search.
     */
    public static UserStyleSetting findActiveComplicationSetting(Collection settings, UserStyleState userStyle) {
        for (Object item : settings) {
            UserStyleSetting setting = (UserStyleSetting) item;
            if (!setting.options.isEmpty() && setting.options.get(0) instanceof ComplicationSlotsOption) {
                return setting;
            }
        }
        return null;
    }
}
