/*
 * Holds SettingItem values as a list, with value-based equality: equals, hashCode and toString all
 * delegate to that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Settings2 {
    public final List settings;

    public Settings2(SettingItem... items) {
        // Every setting key has to occur exactly once
        for (SettingItem item : items) {
            // Uses a nested scan over all items, so construction costs n squared key comparisons.
            String stringKey = item.key();
            int count = 0;
            for (SettingItem setting : items) {
                if (ObjectsUtil.areEqual(setting.key(), stringKey)) {
                    count++;
                }
            }
            // A duplicate only produces a Logger.error message and construction carries on,
            // keeping every item. A key that appears twice is reached twice by the outer loop,
            // giving two identical messages that each list both items.
            if (count != 1) {
                ArrayList list = new ArrayList<>();
                for (SettingItem setting : items) {
                    if (ObjectsUtil.areEqual(setting.key(), stringKey)) {
                        list.add(setting);
                    }
                }
                Logger.error("'" + stringKey + "' must be unique. Actual [" + list + "]");
            }
        }
        this.settings = ArrayUtils.toList(items);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Settings2) && this.settings.equals(((Settings2) obj).settings);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.settings.hashCode();
    }

    @Override
    public final String toString() {
        return "Settings(settings=" + this.settings + ")";
    }
}
