// Stand-in for AndroidX Wear watch face's UserStyle (renamed internal): the option chosen for each setting of a watch face's style.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StyleSelection {
    public final Map<StyleSettingRef, StyleOption> options;

    public StyleSelection(Map<StyleSettingRef, StyleOption> options) {
        this.options = new LinkedHashMap<>(options);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (Map.Entry<StyleSettingRef, StyleOption> entry : options.entrySet()) {
            if (text.length() > 1) text.append(", ");
            text.append(entry.getKey().id.value).append(" -> ").append(entry.getValue());
        }
        return text.append("]").toString();
    }
}
