// Stand-in for AppCompat's MenuPopupWindow.MenuDropDownListView (renamed internal): a menu's drop-down list that reports which item the pointer hovers.
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.MotionEvent;

public class MenuPopupImpl extends MenuPopup {
    public MenuItemHoverListener hoverListener;
    /** The menu whose items the list shows; passed to the hover listener. */
    public MenuBuilder menu;
    public MenuItem hoveredItem;

    public MenuPopupImpl(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
    }

    public void setHoverListener(MenuItemHoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        if (hoverListener != null) {
            MenuItem item = null;
            if (event.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
                // Real AppCompat subtracts the list's header count from this position and takes
                // the item from its MenuAdapter, while this stub takes whatever list item sits
                // there.
                int position = pointToPosition((int) event.getX(), (int) event.getY());
                if (position != INVALID_POSITION) {
                    Object at = getItemAtPosition(position);
                    if (at instanceof MenuItem) {
                        item = (MenuItem) at;
                    }
                }
            }
            MenuItem old = hoveredItem;
            if (old != item) {
                if (old instanceof MenuItemWrapper) {
                    hoverListener.onItemHoverExit(menu, (MenuItemWrapper) old);
                }
                hoveredItem = item;
                if (item != null) {
                    hoverListener.onItemHoverEnter(menu, item);
                }
            }
        }
        return super.onHoverEvent(event);
    }
}
