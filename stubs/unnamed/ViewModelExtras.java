// Stand-in for AndroidX Lifecycle's CreationExtras (renamed internal): extra values handed to a ViewModel factory, by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewModelExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return this.map.get(key);
    }
}
