// Stand-in for the time limit of Compose's pointer-input withTimeout/withTimeoutOrNull (renamed internal): when the wait runs out.
package unnamed;

import android.os.SystemClock;

public class ScopeState {
    /** Uptime (ms) after which the wait has timed out. */
    public final long deadlineMillis;

    public ScopeState(long timeMillis) {
        long now = SystemClock.uptimeMillis();
        this.deadlineMillis = timeMillis >= Long.MAX_VALUE - now ? Long.MAX_VALUE : now + timeMillis;
    }

    public boolean isExpired() {
        return SystemClock.uptimeMillis() > deadlineMillis;
    }
}
