// Stand-in for AppCompat's BaseMenuPresenter (renamed internal): presents a MenuBuilder's items and tells its callback when the menu closes or a submenu opens.
package unnamed;

public abstract class MenuPresenterBase {
    /** The menu presented; null before the presenter is set up with one. */
    public MenuBuilder menu;
    /** Told of menu closes and submenu opens; may be null. */
    public MenuCallback callback;
}
