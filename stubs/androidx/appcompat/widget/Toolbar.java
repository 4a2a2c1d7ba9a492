// Stand-in for AppCompat's Toolbar: the platform Toolbar (title, subtitle, logo, navigation icon and description, child views).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    /** The menu providers asked when an item of the toolbar's menu is selected. */
    public final unnamed.MenuHostHelper menuHostHelper = new unnamed.MenuHostHelper();
    /** Told when the toolbar's menu changes; null when none is set. */
    public unnamed.MenuBuilderCallback menuBuilderCallback;
    /** The view of the toolbar's action menu (Toolbar.mMenuView); null until a menu is shown. */
    public ActionMenuView menuView;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
