// Stand-in for AppCompat's MenuItemHoverListener (renamed internal): told when the pointer enters or leaves a menu item.
package unnamed;

import android.view.MenuItem;

public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuBuilder menu, MenuItem item);

    void onItemHoverExit(MenuBuilder menu, MenuItemWrapper item);
}
