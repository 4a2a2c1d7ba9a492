// Stand-in for AndroidX WorkManager's Constraints (WorkManager is not rebuilt): what a work request needs before it runs; here the network it needs.
package unnamed;

import android.net.NetworkRequest;

public final class WorkConstraints {
    public final NetworkType requiredNetworkType;
    private final NetworkRequest networkRequest;

    public WorkConstraints(NetworkType requiredNetworkType, NetworkRequest networkRequest) {
        this.requiredNetworkType = requiredNetworkType;
        this.networkRequest = networkRequest;
    }

    /** The network request the work needs, or null when only a network type is asked for. */
    public NetworkRequest requiredNetworkRequest() {
        return networkRequest;
    }
}
