package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import tk.gardetor.Applic;

/**
 * Whether this device has a network connection now (SensorOwnership renews its sensor claims and
 * decides the peer is lost only while it has). Not CoroutineLauncher, the coroutine builders.
 */
public final class NetworkProbe {
    private NetworkProbe() {
    }

    /** True when the active network offers internet access; throws when the app is not set up. */
    public static boolean isConnected() {
        ConnectivityManager manager = Applic.appContext.getSystemService(ConnectivityManager.class);
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
