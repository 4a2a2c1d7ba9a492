/*
 * Runs a submitted task on the next draw of the owner's decor view. After attachTo registers it as
 * a draw listener, execute stores the task and forces a redraw. execute invalidates directly on
 * the main thread and through postInvalidate elsewhere. When the listener is not registered,
 * execute posts a DrawSyncRunnable to the next animation frame instead. onDraw runs the pending
 * task and unregisters through a posted run once the reporter has reported, or once no task is
 * pending past a 10-second deadline.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawSyncExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor
{
    public final HostActivity owner;
    public final long deadline;
    public boolean scheduled;
    public Runnable pendingTask;

    @Override
    public void onDraw()
    {
        Runnable task = this.pendingTask;
        if (task != null)
        {
            task.run();
            this.pendingTask = null;
            // reported is read under the reporter's lock, because another thread may set it.
            DrawnReporter reporter = (DrawnReporter) this.owner.drawnReporter.getValue();
            boolean reported;
            synchronized (reporter.lock)
            {
                reported = reporter.reported;
            }
            if (reported)
            {
                // Clearing scheduled makes a later execute post to the next animation frame
                // instead of invalidating.
                this.scheduled = false;
                View decorView = this.owner.getWindow().getDecorView();
                // Removal is posted rather than done here, because Android does not allow removing
                // an OnDrawListener during onDraw.
                decorView.post(this);
            }

        } else
        {
            // With no task pending, the listener stays registered until 10000 ms after
            // construction, then removes itself.
            if (SystemClock.uptimeMillis() > this.deadline)
            {
                this.scheduled = false;
                View decorView = this.owner.getWindow().getDecorView();
                decorView.post(this);
                return;
            }
        }
    }

    @Override
    public void run()
    {
        ViewTreeObserver viewTreeObserver = this.owner.getWindow().getDecorView().getViewTreeObserver();
        viewTreeObserver.removeOnDrawListener(this);
    }

    @Override
    public void execute(Runnable command)
    {
        this.pendingTask = command;
        View decorView = this.owner.getWindow().getDecorView();
        // Dereferences decorView, so a null decor view fails at this point.
        decorView.getClass();
        if (this.scheduled)
        {
            // invalidate is used only on the main looper; other threads must use postInvalidate.
            if (ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper()))
            {
                decorView.invalidate();
            } else
            {
                decorView.postInvalidate();
            }
        } else
        {
            decorView.postOnAnimation(new DrawSyncRunnable(this));
        }
    }


    public final void attachTo(View view)
    {
        // The scheduled guard stops the same listener from being added twice.
        if (!this.scheduled)
        {
            this.scheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    public DrawSyncExecutor(HostActivity owner)
    {
        this.owner = owner;
        this.deadline = SystemClock.uptimeMillis() + (long) 10000;
    }
}
