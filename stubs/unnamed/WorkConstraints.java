// Stand-in for AndroidX WorkManager's Constraints (WorkManager is not rebuilt): what a work request needs before it runs; the network it needs, and the device states and content URI changes it waits for.
package unnamed;

import android.net.NetworkRequest;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class WorkConstraints {
    public final NetworkType requiredNetworkType;
    private final NetworkRequest networkRequest;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    /** The content URIs whose changes trigger the work; empty when none do. */
    public Set<UriEntry> contentUriTriggers = Collections.emptySet();

    public WorkConstraints(NetworkType requiredNetworkType, NetworkRequest networkRequest) {
        this.requiredNetworkType = requiredNetworkType;
        this.networkRequest = networkRequest;
    }

    /** A copy of other (its own set of content URI triggers). */
    public WorkConstraints(WorkConstraints other) {
        this(other.requiredNetworkType, other.networkRequest);
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.contentUriTriggers = new LinkedHashSet<>(other.contentUriTriggers);
    }

    /** The network request the work needs, or null when only a network type is asked for. */
    public NetworkRequest requiredNetworkRequest() {
        return networkRequest;
    }
}
