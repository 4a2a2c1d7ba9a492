// Stand-in for AppCompat's merged click-listener lambdas (renamed internal): kind 2 is AlertController's button listener (send the button's message, then dismiss).
package unnamed;

import android.os.Message;
import android.view.View;

public final class DispatchingListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown listener kind " + kind);
        }
        DialogAlertController c = (DialogAlertController) target;
        Message m;
        if (v == c.positiveButton && c.positiveMessage != null) {
            m = Message.obtain(c.positiveMessage);
        } else if (v == c.negativeButton && c.negativeMessage != null) {
            m = Message.obtain(c.negativeMessage);
        } else if (v == c.neutralButton && c.neutralMessage != null) {
            m = Message.obtain(c.neutralMessage);
        } else {
            m = null;
        }
        if (m != null) {
            m.sendToTarget();
        }
        c.buttonHandler.obtainMessage(1, c.dialog).sendToTarget();
    }
}
