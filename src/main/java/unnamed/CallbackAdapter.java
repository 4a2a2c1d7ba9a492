/*
 * Serves several callback interfaces from one object kept in target, whose expected type depends
 * on the method called; kind only chooses the branch inside get(). Each method casts target to the
 * type it needs, so an instance built for one role throws ClassCastException if it is used for
 * another. The roles are taking and delivering a pending job once, starting GATT operations,
 * redrawing a complication drawable, centring a view, and appending to the shared action list.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.graphics.drawable.Drawable;

import androidx.wear.watchface.complications.rendering.ComplicationDrawable;

import tk.gardetor.GattSession;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.SiGattConnection;

public final class CallbackAdapter implements BooleanProvider, Completable, Invalidatable, ResultProvider, PointBuilder {
    /**
     * Selects get()'s branch: 0 starts service discovery, 4 submits a GATT write, and any other
     * value writes the reset bytes.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void complete(Object result) {
        JobHolder holder = (JobHolder) target;
        JobResult jobResult = (JobResult) result;
        CancellableJob job;
        // The job is read and cleared under the holder's lock, so only the first completion sees
        // it; later or concurrent calls find null and return without delivering.
        synchronized(holder) {
            job = holder.job;
            if (job == null) {
                return;
            }
            holder.job = null;
        }
        // Delivery runs after the lock is released, so the job's own handling never runs while the
        // holder's monitor is held.
        job.deliver(jobResult);
    }

    @Override
    public Boolean get() {
        switch (kind) {
            // BluetoothGatt.discoverServices() reports only whether the discovery request was
            // started, not its outcome.
            case 0:  return ((BluetoothGatt) target).discoverServices();
            case 4: {
                GattSession gattsession =  (GattSession)target;
                // Writes the session's pending characteristic using the third entry of handles;
                // the Boolean is whatever submitWrite reports.
                return gattsession.submitWrite(gattsession.pendingCharacteristic, gattsession.handles[2]);
            }
            default: {
                boolean result;
                SiGattConnection connection = (SiGattConnection)target;
                // Covers every kind other than 0 and 4: sends the reset bytes from Natives through
                // the connection and logs the outcome before returning it.
                if (connection.writeBytes(Natives.getSIResetBytes())) {
                    Logger.debug("SiGattCallback", "writeReset successful");
                    result = true;
                } else {
                    Logger.debug("SiGattCallback", "writeReset failed");
                    result = false;
                }
                return result;
            }
        }
    }

    @Override
    public void invalidate() {
        Drawable drawable;
        drawable = (ComplicationDrawable) target;
        int ignored = ComplicationDrawable.classInitMarker;
        drawable.invalidateSelf();
    }

    @Override
    public int getResultCode(int position, LayoutDirection direction) {
        OffsetCalculator calculator = (OffsetCalculator)target;
        // The layout direction is ignored; the result is the calculator's offset for the given
        // position with a first argument of 0.
        return calculator.offsetOf(0, position);
    }

    @Override
    public int[] buildPoints(AnimatedView view, int x, int y) {
        ((MainActivity) target).updateLayout();
        // Centres the view horizontally on the GlucoseCurve width: a view at least as wide is
        // pinned to x=0, otherwise it is shifted by half the spare width, e.g. width 400 and x 300
        // give setX(50).
        int size = GlucoseCurve.getwidth();
        if (x>=size) {
            view.setX(0.0F);
        }
        else {
            int   xx = (size - x)/2;
            view.setX(xx);
            if (Logger.enabled)
            HashUtils.logAppended(StringHelpers.newBuilderIntMixed(size, "screen width=", x, " w=", " x="),xx,"NumberView");
        }
        final int ysize = GlucoseCurve.getheight();
        // Vertical centring happens only when the view is shorter than the area, e.g. height 300
        // and y 100 give setY(100); otherwise Y is left unchanged.
        if (ysize>y) {
            view.setY((ysize - y)/2);
        }
        // The requested size is returned as given; only the view's position changes.
        return new int[] { x, y };
    }

    public void updateCurrentState()
    {
            Action action = (Action) target;
            // The shared field is read and reassigned while ActionRegistry.lock is held, so two
            // appends made under that lock cannot overwrite each other.
            synchronized (ActionRegistry.lock) {
                   ActionRegistry.actions = CollectionUtils.plus(ActionRegistry.actions, action);
            }
    }
}
