// Stand-in for AppCompat's CascadingMenuPopup (renamed internal): popup menus shown side by side, one for each open submenu, with the handler that delays opening a submenu on hover.
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public abstract class SubMenuPopup {
    /** Posts and cancels the delayed submenu opening (tokens are the menus). */
    public final Handler handler;
    /** The menus showing, outermost first (SlotBinding entries with the menu as target). */
    public final ArrayList entries = new ArrayList();

    public SubMenuPopup(Handler handler) {
        this.handler = handler;
    }
}
