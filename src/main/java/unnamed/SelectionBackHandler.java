package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * The back action of CatalogFactory.showSelectionDialog (OK goes back too): closes the dialog and
 * reports the texts of the checked boxes, in their order. The preselected items and whether any
 * was preselected are kept as the dialog was opened with them.
 */
public final class SelectionBackHandler implements Runnable {
    public final ScrollView dialog;
    public final String[] checkedItems;
    public final boolean anyPreselected;
    public final Consumer2 onSelected;

    public SelectionBackHandler(ScrollView dialog, String[] checkedItems, boolean anyPreselected, Consumer2 onSelected) {
        this.dialog = dialog;
        this.checkedItems = checkedItems;
        this.anyPreselected = anyPreselected;
        this.onSelected = onSelected;
    }

    @Override
    public void run() {
        ArrayList<String> selected = new ArrayList<>();
        collectChecked(dialog, selected);
        if (dialog.getParent() instanceof ViewGroup) {
            ((ViewGroup) dialog.getParent()).removeView(dialog);
        }
        onSelected.accept(selected.toArray(new String[0]));
    }

    private static void collectChecked(View view, ArrayList<String> out) {
        if (view instanceof CheckBox) {
            CheckBox box = (CheckBox) view;
            if (box.isChecked()) {
                out.add(String.valueOf(box.getText()));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectChecked(group.getChildAt(i), out);
            }
        }
    }
}
