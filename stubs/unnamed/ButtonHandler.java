// Stand-in for AppCompat's AlertController.ButtonHandler (renamed internal): delivers button clicks (-1/-2/-3) to their listeners and dismisses (1) the dialog.
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class ButtonHandler extends Handler {
    /**
     * This stays null unless set, and then listeners get a null dialog; AppCompat's handler is
     * given its dialog when it is built.
     */
    public WeakReference<AppDialog> dialogRef;

    public ButtonHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DialogInterface.BUTTON_NEUTRAL:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_POSITIVE:
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef == null ? null : dialogRef.get(), msg.what);
                break;
            case 1:
                ((DialogInterface) msg.obj).dismiss();
                break;
            default:
                break;
        }
    }
}
