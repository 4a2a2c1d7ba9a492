package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Input is accepted only while the view is in edit mode.
 */
public final class EditModeInputFilter implements InputFilter {
    public final TextView textView;

    public EditModeInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Outside edit mode every edit goes to fail(), so normal typing never reaches the return.
        if (!this.textView.isInEditMode()) {
            ArgumentUtils.fail();
            throw null;
        }
        // Returns the source unchanged, so the edit is applied as typed.
        return charSequence;
    }
}
