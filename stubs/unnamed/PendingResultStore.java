// Stand-in for Play services' pending-result tracker (renamed internal): the pending results of a client still waiting to finish.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class PendingResultStore {
    /** Pending results as keys (value: whether the result was added by a caller); weakly held, as in Play services. */
    public final Map pendingResultMap = Collections.synchronizedMap(new WeakHashMap());
}
