package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/** A dialog with the listener to tell when it is dismissed. */
public final class DialogHost {
    public final Dialog dialog;
    public final DialogInterface.OnDismissListener dismissListener;

    public DialogHost(Dialog dialog, DialogInterface.OnDismissListener dismissListener) {
        this.dialog = dialog;
        this.dismissListener = dismissListener;
    }
}
