/*
 * Forwards each spinner selection to Natives.setbloodvar as a byte, so positions above 127 wrap
 * negative; an empty selection is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import tk.gardetor.Natives;

public final class BloodVarSpinnerListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        Natives.setbloodvar((byte)pos);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        return;
    }
}
