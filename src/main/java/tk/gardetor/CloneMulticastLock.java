package tk.gardetor;

import android.net.wifi.WifiManager;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The Wi-Fi multicast lock that clone local discovery holds while it listens: the monitor that
 * acquiring and releasing it go through, and the holder of the lock once one is made (one each).
 */
public final class CloneMulticastLock {
    private static final Object LOCK = new Object();
    private static final AtomicReference<WifiManager.MulticastLock> HOLDER = new AtomicReference<>();

    private CloneMulticastLock() {
    }

    public static Object getLock() {
        return LOCK;
    }

    public static AtomicReference<WifiManager.MulticastLock> getHolder() {
        return HOLDER;
    }
}
