// Stand-in for androidx.collection's MutableScatterMap (renamed internal): a hash map with lookup by key.
package unnamed;

import java.util.HashMap;

public class PropertySet extends HashMap<Object, Object> {
    public PropertySet() {
    }

    public PropertySet(int capacity) {
        super(Math.max(capacity, 0));
    }

    /** The value stored for key, or null. */
    public Object lookup(Object key) {
        return get(key);
    }
}
