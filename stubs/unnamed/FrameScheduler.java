// Stand-in for a library frame loop (renamed internal): runs a frame, then posts its callback for the next one on a Handler.
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.function.LongSupplier;

public final class FrameScheduler {
    /** Uptime clock the frame times are read from. */
    public final LongSupplier clock = SystemClock::uptimeMillis;
    public final Handler handler;
    /** The work of one frame. */
    public final Runnable frame;
    /** Posted for the next frame. */
    public final Runnable callback;
    /** Set once scheduling failed; nothing runs after that. */
    public boolean finished;

    public FrameScheduler(Handler handler, Runnable frame, Runnable callback) {
        this.handler = handler;
        this.frame = frame;
        this.callback = callback;
    }

    public void update() {
        frame.run();
    }

    /** Posts callback at the given uptime; false when the handler's looper is quitting. */
    public boolean schedule(Runnable callback, long uptimeMillis) {
        return handler.postAtTime(callback, uptimeMillis);
    }
}
