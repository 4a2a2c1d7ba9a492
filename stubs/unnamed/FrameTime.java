// Stand-in for a library frame-loop timing (renamed internal): the time of the last frame and the interval between frames.
package unnamed;

import java.util.function.LongSupplier;

public final class FrameTime {
    public long lastTime;
    public final long interval;

    public FrameTime(long lastTime, long interval) {
        this.lastTime = lastTime;
        this.interval = interval;
    }

    /** The frame time after lastTime: now, unless the clock reads earlier than lastTime. */
    public static long next(LongSupplier clock, long lastTime) {
        return Math.max(clock.getAsLong(), lastTime);
    }
}
