// Stand-in for AppCompat's MenuItemHoverListener (renamed internal): told when the pointer enters and leaves an item of a menu.
package unnamed;

import android.view.MenuItem;

public interface MenuItemHoverCallback {
    void scheduleItemAnimation(MenuBuilder menu, MenuItemWrapper item);

    void removeCallbacks(MenuBuilder menu, MenuItem item);
}
