package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Passes each edit through unchanged, in edit mode and on a device alike.
 */
public final class EditModeInputFilter implements InputFilter {
    public final TextView textView;

    public EditModeInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Outside edit mode (typing on a device) the edit is applied as typed as well: nothing here
        // processes it first.
        if (!this.textView.isInEditMode()) {
            return charSequence;
        }
        // Returns the source unchanged, so the edit is applied as typed.
        return charSequence;
    }
}
