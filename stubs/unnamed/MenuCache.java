// Stand-in for AndroidX collection's SimpleArrayMap as AppCompat's action-mode callback wrapper uses it (renamed internal): the platform Menu made for each MenuBuilder.
package unnamed;

import android.view.Menu;

import java.util.HashMap;

public final class MenuCache {
    private final HashMap<MenuBuilder, Menu> menus = new HashMap<>();

    public Object get(MenuBuilder builder) {
        return this.menus.get(builder);
    }

    public Object put(MenuBuilder builder, Menu menu) {
        return this.menus.put(builder, menu);
    }
}
