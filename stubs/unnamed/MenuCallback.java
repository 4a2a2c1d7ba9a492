// Stand-in for AppCompat's MenuPresenter.Callback (renamed internal): told when a menu closes and asked whether it handles a submenu that opens.
package unnamed;

public interface MenuCallback {
    void onMenuModeChange(MenuBuilder menu, boolean allMenusAreClosing);

    /** True when the callback handled the submenu's opening. */
    boolean isMenuItemInvoked(MenuBuilder menu);
}
