// Stand-in for AppCompat's MenuBuilder (renamed internal): a menu of items; its members come with the files that use them.
package unnamed;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {
    /** The top menu this menu belongs to: the menu itself; a submenu answers its parent's root. */
    public MenuBuilder getRootMenu() {
        return this;
    }

    /** Closes the menu (and, with allMenusAreClosing, every menu open with it). */
    public void close(boolean allMenusAreClosing) {
        close();
    }
}
