// Stand-in for AppCompat's ActionMenuView: the view of an action menu, with the presenter that opens its overflow and the callbacks it hands item clicks and menu changes to.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.MenuItemClickListener;
import unnamed.OverflowMenuPresenter;
import unnamed.ToolbarMenuBridge;

public class ActionMenuView extends LinearLayout {
    /** Opens the overflow menu; null until a presenter is set. */
    public OverflowMenuPresenter presenter;
    /** Told when an item is clicked (ActionMenuView.OnMenuItemClickListener). */
    public MenuItemClickListener onMenuItemClickListener;
    /** Told when the menu changes (the toolbar's MenuBuilder.Callback). */
    public ToolbarMenuBridge menuBuilderCallback;

    public ActionMenuView(Context context) {
        super(context);
    }
}
