// Stand-in for Play services' pending-call tracker of a client connection (renamed internal): the task sources of calls still running, each with whether it is cancelled when the client signs out.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingCallTracker {
    /** The running calls' task sources, each with its flag; a call leaves when its task completes. */
    public final Map<Object, Boolean> listeners = Collections.synchronizedMap(new WeakHashMap<>());
}
