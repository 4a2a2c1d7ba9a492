// Stand-in for Jetpack Compose's autofill request (renamed internal): the AutofillValue the platform hands in.
package unnamed;

import android.view.autofill.AutofillValue;

public class AutofillHolder {
    public final AutofillValue autofillValue;

    public AutofillHolder(AutofillValue autofillValue) {
        this.autofillValue = autofillValue;
    }
}
