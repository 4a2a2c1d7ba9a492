// Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener (renamed internal): told when an item of an action menu is clicked.
package unnamed;

import android.view.MenuItem;

public interface MenuItemClickListener {
    /** True when the click was handled. */
    boolean onMenuItemClick(MenuItem item);
}
