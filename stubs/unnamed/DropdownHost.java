// Stand-in for AppCompat's AppCompatSpinner (renamed internal): a Spinner whose choices open in its own popup.
package unnamed;

import android.content.Context;
import android.widget.Spinner;

public class DropdownHost extends Spinner {
    /** The popup this spinner opens; set by whoever builds it. */
    public SpinnerPopup popup;

    public DropdownHost(Context context) {
        super(context);
    }

    public final SpinnerPopup getInternalPopup() {
        return popup;
    }

    @Override
    public boolean performClick() {
        SpinnerPopup p = popup;
        if (p == null) {
            return super.performClick();
        }
        if (!p.isShowing()) {
            p.update(getTextDirection(), getTextAlignment());
        }
        return true;
    }
}
