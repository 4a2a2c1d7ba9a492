// Stand-in for AndroidX WorkManager's network-state callback (renamed internal): a ConnectivityManager.NetworkCallback registered and unregistered by the constraint trackers.
package unnamed;

import android.net.ConnectivityManager;

public class NetworkListener extends ConnectivityManager.NetworkCallback {
}
