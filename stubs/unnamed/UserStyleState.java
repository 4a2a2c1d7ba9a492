// Stand-in for AndroidX Wear watch face's UserStyle (renamed internal): the option chosen for each setting of a schema, read from style data; a setting the data leaves out keeps its default option.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserStyleState {
    public final Map<UserStyleSetting, StyleOption> selectedOptions = new LinkedHashMap<>();

    public UserStyleState(UserStyleData data, OptionsHolder schema) {
        for (Object item : schema.settings) {
            UserStyleSetting setting = (UserStyleSetting) item;
            StyleOption chosen = (StyleOption) setting.options.get(setting.defaultOptionIndex);
            byte[] id = data.userStyleMap.get(setting.id.value);
            if (id != null) {
                for (Object option : setting.options) {
                    if (Arrays.equals(((StyleOption) option).id.data, id)) {
                        chosen = (StyleOption) option;
                        break;
                    }
                }
            }
            selectedOptions.put(setting, chosen);
        }
    }

    /** The option chosen for setting, or null when the style has none for it. */
    public StyleOption get(UserStyleSetting setting) {
        return selectedOptions.get(setting);
    }

    /** The style as setting id mapped to the id bytes of its chosen option, in the schema's order. */
    public LinkedHashMap toMap() {
        LinkedHashMap<String, byte[]> map = new LinkedHashMap<>();
        for (Map.Entry<UserStyleSetting, StyleOption> entry : selectedOptions.entrySet()) {
            map.put(entry.getKey().id.value, entry.getValue().id.data);
        }
        return map;
    }

    /** The choices as "[setting id -> option, ...]", in the schema's order. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (Map.Entry<UserStyleSetting, StyleOption> entry : selectedOptions.entrySet()) {
            if (text.length() > 1) text.append(", ");
            text.append(entry.getKey().id.value).append(" -> ").append(entry.getValue());
        }
        return text.append("]").toString();
    }
}
