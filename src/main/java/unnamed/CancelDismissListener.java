package unnamed;

import android.content.DialogInterface;

import tk.gardetor.MainActivity;

// DialogInterface.OnCancelListener that notifies MainActivity when the dialog is cancelled.
public final class CancelDismissListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        // Runs on cancel, such as back or an outside touch, not on a plain dismiss.
        MainActivity.onDialogCancelled();
    }
}
