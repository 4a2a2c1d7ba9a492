// Stand-in for Kotlin's MapBuilder (renamed internal, buildMap): a map filled in order and then handed out read-only.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StateMapBuilder {
    private final LinkedHashMap<String, Object> map;

    public StateMapBuilder(int capacity) {
        map = new LinkedHashMap<>(Math.max(capacity, 0));
    }

    public Object put(String key, Object value) {
        return map.put(key, value);
    }

    public Map<String, Object> build() {
        return Collections.unmodifiableMap(map);
    }
}
