/*
 * Popup window for menus that sends item hover events on to an optional listener. Each popup it
 * creates registers this object as its hover listener, and this object then forwards enter and
 * exit events to hoverListener when one is set. It also looks up PopupWindow's setTouchModal
 * method once by reflection.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class ModalMenuPopup extends BasePopupWindow implements MenuItemHoverListener {
    /**
     * Null when the API level is above 28 or when the method is not found, so any caller must
     * check it for null before invoking it.
     */
    public static final Method setTouchModalMethod;
    /**
     * May stay null; hover events are then dropped.
     */
    public MenuItemHoverListener hoverListener;

    static {
        Method method = null;
        // The reflective lookup is tried only on API level 28 and below.
        if(Build.VERSION.SDK_INT <= 28) {
            try {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            }
            catch(NoSuchMethodException ignored) {
            }
        }

        setTouchModalMethod = method;
    }

    public ModalMenuPopup(Context arg1, AttributeSet arg2, int arg3, int arg4) {
        super(arg1, arg2, arg3, arg4);
    }

    @Override  // unnamed.BasePopupWindow
    public final MenuPopup createPopup(Context context, boolean z) {
        MenuPopupImpl popup = new MenuPopupImpl(context, z);
        // Every popup made here reports hovers to this object, which relays them to hoverListener.
        popup.setHoverListener(this);
        return popup;
    }

    @Override  // unnamed.MenuItemHoverListener
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        MenuItemHoverListener menuitemhoverlistener = this.hoverListener;
        if(menuitemhoverlistener != null) {
            menuitemhoverlistener.onItemHoverEnter(menu, item);
        }
    }

    @Override  // unnamed.MenuItemHoverListener
    public final void onItemHoverExit(MenuBuilder menu, MenuItemWrapper menuItem) {
        MenuItemHoverListener menuitemhoverlistener = this.hoverListener;
        if(menuitemhoverlistener != null) {
            menuitemhoverlistener.onItemHoverExit(menu, menuItem);
        }
    }
}
