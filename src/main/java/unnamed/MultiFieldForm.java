package unnamed;

import android.view.View;
import android.widget.EditText;

/** A form of several text fields and one extra view. */
public final class MultiFieldForm {
    public final EditText[] editTexts;
    public final View extraView;

    public MultiFieldForm(EditText[] editTexts, View extraView) {
        this.editTexts = editTexts;
        this.extraView = extraView;
    }
}
