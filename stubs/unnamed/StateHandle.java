// Stand-in for AndroidX Lifecycle's SavedStateHandle (renamed internal): a ViewModel's saved values by key, kept across process death by its provider.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StateHandle {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public StateHandle() {
    }

    public StateHandle(Map<String, ?> initial) {
        values.putAll(initial);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public Object remove(String key) {
        return values.remove(key);
    }

    public Set<String> keys() {
        return values.keySet();
    }
}
