/*
 * Adapts a pair of untyped objects to four callback interfaces, and each callback casts receiver
 * and argument to the types it needs. Which callback may be called therefore depends on the
 * objects the instance was built with; a mismatch throws ClassCastException. The callbacks cover
 * four tasks: linking a complication drawable to its host, storing and showing a picked time,
 * starting completer work on an executor, and advancing a frame scheduler one step.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.wear.watchface.complications.rendering.ComplicationDrawable;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionAdapter implements Invalidator, StepCondition, TimeSetListener, Producer2 {
    public final Object receiver;
    public final Object argument;

    public ActionAdapter(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void invalidate() {
        // Only valid when the adapter was built with a drawable and a host, in that order.
        ComplicationDrawable complicationDrawable = (ComplicationDrawable) this.receiver;
        ComplicationHost complicationHost = (ComplicationHost) this.argument;
        int i = ComplicationDrawable.classInitMarker;
        complicationDrawable.host = complicationHost;
        Invalidator invalidator = complicationDrawable.invalidator;
        // The drawable is invalidated once, and its invalidator is then handed to the host, so
        // both hold the same invalidator.
        invalidator.invalidate();
        complicationHost.invalidator = invalidator;
    }

    @Override
    public final void onTimeSet(int i, Integer num) {
        short[] sArr = (short[]) this.receiver;
        TextView textView = (TextView) ((Button) this.argument);
        // Stores the time as minutes since midnight, with num as hours and i as minutes: 7 and 30
        // give 7*60+30 = 450.
        sArr[0] = (short) (num.intValue() * 60 + i);
        // Locale.US keeps the digits ASCII, and %02d pads each part to two digits, so 7 and 5 show
        // as "07:05".
        textView.setText(String.format(Locale.US, "%02d:%02d", num, Integer.valueOf(i)));
    }

    @Override
    public final Object apply(FutureCompleter futureCompleter) {
        final Executor executor = (Executor) this.receiver;
        final ColorList colorList = (ColorList) this.argument;
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // FlagTask and CompleterTask share this flag. The listener is only added when the
        // completer has a delegate future, and it runs on the direct executor.
        FlagTask flagTask = new FlagTask(atomicBoolean, 1);
        FutureDelegate cancellationFuture = futureCompleter.delegate;
        if (cancellationFuture != null) {
            cancellationFuture.addListener(flagTask, AppExecutor.DIRECT);
        }
        executor.execute(new CompleterTask(atomicBoolean, futureCompleter, colorList, 1));
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final boolean isDone() {
        FrameScheduler frameScheduler = (FrameScheduler) this.receiver;
        FrameTime frameTime = (FrameTime) this.argument;
        // Once finished is set, later calls return true without touching the scheduler.
        boolean z = frameScheduler.finished;
        if (!z) {
            frameScheduler.update();
            // Advances lastTime from the clock and schedules the callback one interval later. For
            // example, a next time of 1000 with an interval of 16 schedules it at 1016. When
            // schedule returns false the scheduler is marked finished, and that becomes the
            // result.
            long time = frameTime.lastTime = FrameTime.next(frameScheduler.clock, frameTime.lastTime);
            return frameScheduler.finished = !frameScheduler.schedule(frameScheduler.callback, time + frameTime.interval);
        }
        return z;
    }
}
