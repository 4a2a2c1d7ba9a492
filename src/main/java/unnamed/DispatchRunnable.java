/*
 * Wraps a single int-argument action as a Runnable so it can be handed to an executor or handler,
 * with kind choosing how target and arg are used. Kind 0 asks Natives to remove calibrator arg
 * from a CalibrationHolder's handle, and only on success sets the holder's first flag. Kind 2
 * performs haptic feedback of type arg on a MainActivity's decor view. Kind 1 and any other kind
 * pass arg to an IntCallback.
 */
package unnamed;

import android.app.Activity;

import tk.gardetor.MainActivity;
import tk.gardetor.Natives;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    public DispatchRunnable(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int arg = this.arg;
        Object target = this.target;
        // target must be of the type its kind expects, otherwise the cast throws
        // ClassCastException when the runnable runs, not when it is created.
        switch (kind) {
            case 0:
                {
                    CalibrationHolder holder = (CalibrationHolder) target;
                    if (Natives.removeCalibrator(holder.handle, arg)) {
                        holder.adapter.getItemCount();
                        holder.flags[0] = true;
                    }
                    return;
                }
            case 1:
                ((IntCallback) target).accept(arg);
                return;
            case 2:
                {
                    Activity activity = (MainActivity) target;
                    int mainFlag = MainActivity.state;
                    activity.getWindow().getDecorView().performHapticFeedback(arg);
                    return;
                }
            default:
                ((IntCallback) target).accept(arg);
                return;
        }
    }
}
