// Stand-in for AndroidX Lifecycle's CreationExtras (renamed internal): the extra values a ViewModel is created with, by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ScopeOwner {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    /** The value stored under key, or null. */
    public Object get(Object key) {
        return map.get(key);
    }
}
