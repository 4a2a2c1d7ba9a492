// Stand-in for WorkManager's NetworkRequestCompat (renamed internal): the platform NetworkRequest a work's network constraint asks for, null where there is none (before API 28).
package unnamed;

import android.net.NetworkRequest;

public final class FlaggedPacketList {
    public final NetworkRequest networkRequest;

    public FlaggedPacketList(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
