// Stand-in for AppCompat's CascadingMenuPopup hover task (renamed internal): posted when the pointer rests on an item; closes the next menu showing and opens the item's submenu.
package unnamed;

import android.view.Menu;

public final class DelayedMenuTask implements Runnable {
    /** The popup's hover callback that posted this task. */
    public final MenuItemHoverCallback owner;
    /** The menu shown after the hovered one; null when the hovered menu is the last. */
    public final SlotBinding next;
    public final MenuItemWrapper item;
    public final MenuBuilder menu;

    public DelayedMenuTask(MenuItemHoverCallback owner, SlotBinding next, MenuItemWrapper item, MenuBuilder menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performIdentifierAction(item.getItemId(), Menu.FLAG_PERFORM_NO_CLOSE);
        }
    }
}
