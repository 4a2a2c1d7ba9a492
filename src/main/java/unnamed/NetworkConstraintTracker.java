/*
 * Tracks the network constraint of queued work: track wraps a suspending block in a callback flow,
 * and isMet is true whenever the work asks for a network request or any network type other than
 * NOT_REQUIRED.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConstraintTracker implements FlowSource {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintTracker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final BufferedCallbackFlow track(WorkConstraints constraints) {
        // Throws NullPointerException early on null constraints.
        constraints.getClass();
        return new BufferedCallbackFlow(new SuspendBlock(constraints, this, null, 13), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    @Override
    public final boolean isMet(WorkSpecEntry workSpec) {
        return (workSpec.constraints.requiredNetworkRequest() == null && workSpec.constraints.requiredNetworkType == NetworkType.NOT_REQUIRED) ? false : true;
    }
}
