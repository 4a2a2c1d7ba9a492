// Stand-in for AndroidX Collection's SimpleArrayMap (renamed internal), as AppCompat's menu wrapper uses it: one wrapper per support menu item.
package unnamed;

import java.util.HashMap;

public final class MenuItemMap extends HashMap<Object, Object> {
    public MenuItemMap(int capacity) {
        super(capacity);
    }
}
