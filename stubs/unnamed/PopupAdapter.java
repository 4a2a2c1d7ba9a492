// Stand-in for AppCompat's AppCompatSpinner.DropdownPopup (renamed internal): the spinner's drop-down list in a PopupWindow under the spinner.
package unnamed;

import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public class PopupAdapter implements PopupHandle, SpinnerPopup {
    public final DropdownHost host;
    public final PopupWindow window;
    public final MenuPopup list;

    public PopupAdapter(DropdownHost host, ListAdapter adapter) {
        this.host = host;
        this.list = new MenuPopup(host.getContext(), true);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Only the selection is set here; AppCompat's DropdownPopup also calls the spinner's
            // performItemClick when an item-click listener is set.
            host.setSelection(position);
            dismiss();
        });
        this.window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    public MenuPopup getAnchor() {
        return list;
    }

    @Override
    public boolean isShowing() {
        return window.isShowing();
    }

    @Override
    public void show() {
        update(host.getTextDirection(), host.getTextAlignment());
    }

    @Override
    public void update(int textDirection, int textAlignment) {
        list.setTextDirection(textDirection);
        list.setTextAlignment(textAlignment);
        list.setChoiceMode(android.widget.ListView.CHOICE_MODE_SINGLE);
        list.setItemChecked(host.getSelectedItemPosition(), true);
        if (!window.isShowing()) {
            // The popup always takes the spinner's width here; AppCompat's DropdownPopup can
            // instead size it by measuring the adapter's items.
            window.setWidth(Math.max(host.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            window.showAsDropDown(host);
        }
    }

    @Override
    public void dismiss() {
        window.dismiss();
    }
}
