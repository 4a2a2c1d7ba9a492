// Stand-in for Jetpack Compose's SemanticsConfiguration (renamed internal): a node's semantics properties by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NodeConfig implements ResultCallback3 {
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
