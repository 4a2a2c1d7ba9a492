// Stand-in for AppCompat's SubMenuBuilder (renamed internal): the submenu of one item, a menu of its own under a parent menu.
package unnamed;

public abstract class SubMenuHolder extends MenuBuilder {
    /** The menu the submenu's item belongs to. */
    public final MenuBuilder parentMenu;
    /** The item that opens the submenu. */
    public final MenuItemWrapper item;

    public SubMenuHolder(MenuBuilder parentMenu, MenuItemWrapper item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
