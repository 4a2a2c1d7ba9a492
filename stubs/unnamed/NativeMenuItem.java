// Stand-in for AndroidX core's SupportMenuItem (renamed internal): a menu item of a support menu.
package unnamed;

public interface NativeMenuItem extends android.view.MenuItem {
}
