// Stand-in for AppCompat's Toolbar menu callbacks (renamed internal): hands an item click of the toolbar's action menu to the menu providers of its MenuHostHelper, and a menu change on to the toolbar's MenuBuilder callback.
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarMenuBridge implements MenuItemClickListener {
    public final Toolbar host;

    public ToolbarMenuBridge(Toolbar host) {
        this.host = host;
    }

    /** The first provider that handles the selection ends the search. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return host.menuHostHelper.onMenuItemSelected(item);
    }

    /** Called when the menu changes; the toolbar's MenuBuilder callback, if any, is told. */
    public void onMenuChanged(MenuBuilder menu) {
        MenuBuilderCallback callback = host.menuBuilderCallback;
        if (callback != null) {
            callback.onInvalidate(menu);
        }
    }
}
