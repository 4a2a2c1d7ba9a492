/*
 * Schedules delayed checks keyed by string on one background HandlerThread started at class load.
 * Posting again for a key cancels the runnable still held for it, so only the latest delay counts.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ConcurrentHashMap;

public abstract class StaleCheckScheduler
{
    public static final Handler handler;
    public static final ConcurrentHashMap pendingChecks;
    
    static {
        final HandlerThread handlerThread = new HandlerThread("telegram-stale-check");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        pendingChecks = new ConcurrentHashMap();
    }
    
    public static void postStaleCheck(final Context context, final String str, final long n) {
        // The prefixed string is both the map key and a value handed to the runnable.
        final String string = "telegram_stale_check:".concat(str);
        final Runnable runnable = (Runnable)StaleCheckScheduler.pendingChecks.remove(string);
        if (runnable != null) {
            StaleCheckScheduler.handler.removeCallbacks(runnable);
        }
        // The application context is captured so a queued runnable does not hold the caller's
        // context.
        final ActionRunnable actionRunnable = new ActionRunnable(string, context.getApplicationContext(), str, 6);
        StaleCheckScheduler.pendingChecks.put(string, actionRunnable);
        StaleCheckScheduler.handler.postDelayed((Runnable)actionRunnable, n);
    }
}
