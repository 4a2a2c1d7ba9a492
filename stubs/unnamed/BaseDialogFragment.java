// Stand-in for AndroidX Fragment's DialogFragment (renamed internal): a fragment that shows a Dialog it creates, and hears its cancel and dismiss.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class BaseDialogFragment extends Labeled implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    /** Whether the fragment shows its content in a dialog. */
    public boolean showsDialog = true;
    /** The host context while attached; null before attach and after detach. */
    public Context context;
    public boolean dismissed;

    public Context getContext() {
        return context;
    }

    public Dialog createDialog() {
        return new Dialog(java.util.Objects.requireNonNull(context));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissed = true;
    }
}
