package tk.gardetor;

import android.os.PowerManager;

import unnamed.KotlinUnit;

/**
 * The wake lock that clone recovery holds while it reconnects to its source: handleWakeLock lets
 * go of a lock this recovery holds, onWake notes when a recovery wake-up ran.
 */
public final class CloneRecoveryWake {
    /** The lock held now (null when none). */
    public PowerManager.WakeLock held;
    /** When the last recovery wake-up ran (ms since the epoch; 0 before one). */
    public static volatile long lastWake;

    public static Object handleWakeLock(CloneRecoveryWake owner, PowerManager.WakeLock wakeLock) {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (owner.held == wakeLock) {
            owner.held = null;
        }
        return KotlinUnit.INSTANCE;
    }

    public static Object onWake(Long time) {
        lastWake = time.longValue();
        return KotlinUnit.INSTANCE;
    }
}
