// Stand-in for AndroidX Wear watch face's UserStyle.Builder (renamed internal): the option chosen for each setting, in the order they were set.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsBuilder {
    public final Map<UserStyleSetting, StyleOption> selectedOptions = new LinkedHashMap<>();

    /** Chooses option for setting, replacing an earlier choice. */
    public void set(UserStyleSetting setting, StyleOption option) {
        selectedOptions.put(setting, option);
    }
}
