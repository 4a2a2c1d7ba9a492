package unnamed;

import android.os.PowerManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Work that runs one request at a time while a wake lock holds the device awake (ActionRunnable
 * kind 2 runs it): running is set while a request runs and cleared after it, when the wake lock
 * is released. Each kind of work says what a request does.
 */
public abstract class WakeLockTask {
    public final AtomicBoolean running = new AtomicBoolean(false);

    public abstract void execute(String request) throws Exception;

    /** Releases the wake lock if it is still held. */
    public static void releaseWakeLock(PowerManager.WakeLock wakeLock) {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
