// Stand-in for AppCompat's ListPopupWindow (renamed internal): a list in a PopupWindow below an anchor view; subclasses make the list view.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    public final Context context;
    public final PopupWindow popup;
    public ListAdapter adapter;
    public View anchor;
    public boolean modal;
    public MenuPopup list;

    public BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.popup = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    /** Makes the list view shown in the popup; hijackFocus when the popup is not modal. */
    public abstract MenuPopup createPopup(Context context, boolean hijackFocus);

    public void show() {
        if (list == null) {
            list = createPopup(context, !modal);
            list.setAdapter(adapter);
            popup.setContentView(list);
        }
        popup.setFocusable(modal);
        if (!popup.isShowing() && anchor != null) {
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.showAsDropDown(anchor);
        }
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
        popup.setContentView(null);
        list = null;
    }
}
