// Stand-in for AppCompat's MenuBuilder.Callback (renamed internal): told when an item of the menu is selected and when the menu changes.
package unnamed;

import android.view.MenuItem;

public interface MenuBuilderCallback {
    /** True when the selection was handled. */
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onInvalidate(MenuBuilder menu);
}
