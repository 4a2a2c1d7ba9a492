/*
 * Dialog fragment whose createDialog prefers an externally set dialog and otherwise builds an
 * empty AlertDialog once and reuses it; cancel events are forwarded to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogFragment extends BaseDialogFragment {
    public Dialog dialog;

    public DialogInterface.OnCancelListener onCancelListener;

    public AlertDialog alertDialog;

    @Override
    public final Dialog createDialog() {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            showsDialog = false;
            dialog = alertDialog;
            if (dialog == null) {
                Context context = getContext();
                // Needs an attached context; without one this throws instead of building a dialog.
                java.util.Objects.requireNonNull(context);
                AlertDialog created = new AlertDialog.Builder(context).create();
                dialog = created;
                alertDialog = created;
            }
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
