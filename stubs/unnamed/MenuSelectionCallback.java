// Stand-in for AppCompat's MenuBuilder.Callback (renamed internal): told when an item of the menu is selected and when the menu's mode changes.
package unnamed;

import android.view.MenuItem;

public interface MenuSelectionCallback {
    /** True when the selection was handled. */
    boolean hasVisibleItems(MenuBuilder menu, MenuItem item);

    void dismissMenu(MenuBuilder menu);
}
