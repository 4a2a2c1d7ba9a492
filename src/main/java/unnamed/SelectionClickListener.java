package unnamed;

import android.view.View;
import android.widget.CheckBox;

import tk.gardetor.MainActivity;

/**
 * The "Select all" button of CatalogFactory.showSelectionDialog: checks the box of every item row
 * (rows 1 up to end, exclusive). The dialog, activity and callback are kept for the dialog's other
 * actions; OK and back report the selection (SelectionBackHandler).
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final int end;
    public final View[][] rows;
    public final View dialog;
    public final MainActivity activity;
    public final Consumer2 onSelected;

    public SelectionClickListener(int end, View[][] rows, View dialog, MainActivity activity, Consumer2 onSelected) {
        this.end = end;
        this.rows = rows;
        this.dialog = dialog;
        this.activity = activity;
        this.onSelected = onSelected;
    }

    @Override
    public void onClick(View view) {
        for (int i = 1; i < end; i++) {
            for (View cell : rows[i]) {
                if (cell instanceof CheckBox) {
                    ((CheckBox) cell).setChecked(true);
                }
            }
        }
    }
}
