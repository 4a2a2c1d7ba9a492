/*
 * Dialog listener whose click and dismiss both run an action picked by the caseIndex given at
 * construction.
 */
package unnamed;

import android.content.DialogInterface;

import tk.gardetor.MainActivity;
import tk.gardetor.Natives;

public final class DialogClickHandler implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public final int caseIndex;

    public DialogClickHandler(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button argument is ignored. Only caseIndex 3 and 5 do anything: 3 calls
        // MainActivity.onDialogConfirmed and 5 calls Natives.resetuploader; 0, 1, 2, 4 and any
        // other value return without effect.
        int i2 = this.caseIndex;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 == 5) {
                            Natives.resetuploader();
                            return;
                        }
                        return;
                    } else {
                        MainActivity.onDialogConfirmed();
                        return;
                    }
                }
                return;
            }
            return;
        }
    }

    /** A dialog dismissed runs the same action as a click on its button. */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE);
    }
}
