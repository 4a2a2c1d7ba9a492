/*
 * LinkedHashMap from Integer keys to RejectedSample values that drops its eldest entry once it
 * holds more than 64. The lookup and removal overrides return the miss result (null, false or the
 * default) for an argument of the wrong type instead of passing it on.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedIntMap extends LinkedHashMap<Integer, RejectedSample> {
    @Override
    public final RejectedSample remove(Object key) {
        if (!(key instanceof Integer)) {
            return null;
        }
        return super.remove((Integer) key);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof Integer)) {
            return false;
        }
        return super.containsKey((Integer) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof RejectedSample)) {
            return false;
        }
        return super.containsValue((RejectedSample) value);
    }

    @Override
    public final RejectedSample get(Object key) {
        if (!(key instanceof Integer)) {
            return null;
        }
        return super.get((Integer) key);
    }

    @Override
    public final RejectedSample getOrDefault(Object key, RejectedSample defaultValue) {
        if (!(key instanceof Integer)) {
            return defaultValue;
        }
        return super.getOrDefault((Integer) key, defaultValue);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof Integer)) {
            return false;
        }
        if (!(value instanceof RejectedSample)) {
            return false;
        }
        return super.remove((Integer) key, (RejectedSample) value);
    }

    // Keeps at most 64 entries.
    @Override
    public final boolean removeEldestEntry(Map.Entry<Integer, RejectedSample> eldest) {
        // LinkedHashMap calls this after each insertion. When the size reaches 65, the eldest
        // entry is removed, which brings the map back to 64.
        return super.size() > 64;
    }

    /**
     * With accessOrder true, each get moves its entry to the end, so eviction drops the least
     * recently accessed entry rather than the oldest inserted.
     */
    public BoundedIntMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
