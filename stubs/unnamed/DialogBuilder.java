// Stand-in for AppCompat's AlertDialog.Builder (renamed internal): collects a dialog's title, message and buttons in its params, then builds and shows a platform AlertDialog.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    /** The positive button, labelled OK. */
    public DialogBuilder setPositive(DialogInterface.OnClickListener listener) {
        return setButton(android.R.string.ok, listener);
    }

    /** The positive button with the text of textId. */
    public DialogBuilder setButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveText = params.context.getText(textId);
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegative(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = params.context.getText(textId);
        params.negativeListener = listener;
        return this;
    }

    public DialogBuilder setOnDismiss(DialogInterface.OnDismissListener listener) {
        params.onDismissListener = listener;
        return this;
    }

    public AlertDialog create() {
        // Unlike AppCompat, which builds its own AlertDialog and also applies the cancelable flag
        // and the cancel and key listeners, this stub builds a platform AlertDialog from the
        // title, the message, two buttons and the dismiss listener only.
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context).setTitle(params.title).setMessage(params.message);
        if (params.positiveText != null) {
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        if (params.onDismissListener != null) {
            builder.setOnDismissListener(params.onDismissListener);
        }
        return builder.create();
    }

    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
