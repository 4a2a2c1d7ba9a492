// Stand-in for androidx.collection's MutableScatterMap (renamed internal): a map read with get and written with set.
package unnamed;

import java.util.HashMap;

public final class HashMapLite {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
