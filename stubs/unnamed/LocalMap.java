// Stand-in for Jetpack Compose's PersistentCompositionLocalMap (renamed internal): the composition locals provided at a place of the tree.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LocalMap {
    public static final LocalMap EMPTY = new LocalMap(Collections.emptyMap());

    public final Map<Object, Object> values;

    public LocalMap(Map<Object, Object> values) {
        this.values = values;
    }

    public boolean containsKey(Object local) {
        return values.containsKey(local);
    }

    /** The provided value, else the local's default. */
    public Object get(Object local) {
        if (values.containsKey(local)) return values.get(local);
        if (local instanceof CompositionLocal) return ((CompositionLocal) local).getDefaultValue();
        return null;
    }

    /** This map with the entries of other added over it. */
    public LocalMap plus(LocalMap other) {
        if (other.values.isEmpty()) return this;
        if (values.isEmpty()) return other;
        HashMap<Object, Object> merged = new HashMap<>(values);
        merged.putAll(other.values);
        return new LocalMap(merged);
    }

    @Override
    public String toString() {
        return "LocalMap" + values;
    }
}
