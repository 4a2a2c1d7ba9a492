// Stand-in for Jetpack Compose's FillableData (renamed internal): the value an autofill service may fill a node with, as a platform AutofillValue.
package unnamed;

import android.view.autofill.AutofillValue;

public final class FillableValue {
    public final AutofillValue autofillValue;

    public FillableValue(AutofillValue autofillValue) {
        this.autofillValue = autofillValue;
    }
}
