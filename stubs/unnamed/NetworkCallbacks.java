// Stand-in for AndroidX WorkManager's shared network callback (renamed internal): one system callback for all constraint listeners, the listeners registered with it (each with its request) and the last network capabilities seen.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkCallbacks {
    private NetworkCallbacks() {
    }

    public static final Object lock = new Object();
    /** The listeners, each with the network request it waits for. */
    public static final Map listeners = new LinkedHashMap();
    /** A change not yet handed to the listeners, the last capabilities seen, and whether callback is registered. */
    public static Object pending;
    public static Object cache;
    public static boolean registered;

    /** The callback registered with the system: it hands each change to every listener. */
    public static final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            ArrayList<NetworkListener> current;
            synchronized (lock) {
                cache = capabilities;
                pending = null;
                current = new ArrayList<>(listeners.keySet());
            }
            for (NetworkListener listener : current) {
                listener.onCapabilitiesChanged(network, capabilities);
            }
        }

        @Override
        public void onLost(Network network) {
            ArrayList<NetworkListener> current;
            synchronized (lock) {
                cache = null;
                pending = null;
                current = new ArrayList<>(listeners.keySet());
            }
            for (NetworkListener listener : current) {
                listener.onLost(network);
            }
        }
    };
}
