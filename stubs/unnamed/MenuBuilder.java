// Stand-in for AppCompat's MenuBuilder (renamed internal): a menu of items; its members come with the files that use them.
package unnamed;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {
}
