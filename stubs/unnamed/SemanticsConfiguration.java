// Stand-in for Jetpack Compose's SemanticsConfiguration (renamed internal): a node's semantics properties by key, whether it merges its descendants' semantics and whether it clears them.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfiguration implements ResultCallback3 {
    public final Map<Object, Object> properties = new LinkedHashMap<>();
    public boolean isMergingSemanticsOfDescendants;
    public boolean isClearingSemantics;

    public void set(Object key, Object value) {
        this.properties.put(key, value);
    }

    @Override
    public void onResult(SemanticsKey key, Object value) {
        set(key, value);
    }
}
