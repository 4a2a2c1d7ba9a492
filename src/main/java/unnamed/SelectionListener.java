package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * A dropdown's item listener, picked by kind. Kind 3 is the label dropdown of the numeric alarm
 * form: the picked label's position is kept in the form's previous.
 */
public final class SelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((SensorFormBuilder) this.target).previous = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
