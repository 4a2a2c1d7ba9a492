// Stand-in for AppCompat's MenuItemImpl (renamed internal): one item of a MenuBuilder; its members come with the files that use them.
package unnamed;

import android.view.MenuItem;

public abstract class MenuItemWrapper implements MenuItem {
}
