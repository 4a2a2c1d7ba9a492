// Stand-in for Material's MaterialAutoCompleteTextView (renamed internal): an auto-complete text view whose dropdown highlights the selected item with a colour and ripple.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.AutoCompleteTextView;

public class DropdownTextView extends AutoCompleteTextView {
    /** The selected item's background colour; 0 for none. */
    public int selectedColor;
    /** The selected item's ripple colours, or null for none. */
    public ColorStateList selectedRippleColor;
    /** The states in which the selected item's focus ring shows. */
    public int[] stateSet = com.google.android.material.focus.FocusRingDrawable.DEFAULT_STATE_SET;

    public DropdownTextView(Context context) {
        super(context);
    }
}
