// Stand-in for AndroidX Wear's InteractiveInstanceManager (watch-face host not rebuilt): the interactive watch face instances by id, and the engine or request waiting for its counterpart, all guarded by lock.
package androidx.wear.watchface.control;

import java.util.HashMap;

import unnamed.PendingInstanceRequest;
import unnamed.WatchFaceEngine;

public final class InteractiveInstanceManager {
    private InteractiveInstanceManager() {
    }

    public static final Object lock = new Object();
    /** InstanceEntry values by instance id. */
    public static final HashMap<String, Object> instances = new HashMap<>();
    /** An engine created before the request for its instance arrived. */
    public static WatchFaceEngine pendingEngine;
    /** A request that arrived before its engine. */
    public static PendingInstanceRequest pendingRequest;
}
