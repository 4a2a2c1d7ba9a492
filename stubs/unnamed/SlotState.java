// Stand-in for Jetpack Compose's SnapshotStateObserver.ObservedScopeMap (renamed internal): the scope being observed, its token and read set, and the read sets by scope.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SlotState {
    public Object currentKey;
    public int currentToken = -1;
    public HolderSet currentSet;
    public final Map<Object, Object> setsByKey = new HashMap<>();
    /** Each value read while a scope is current, mapped to the scopes that read it. */
    public final Map<Object, java.util.Set<Object>> readersByValue = new HashMap<>();
    /** What is told of each scope when a state it read changes. */
    public final Map<Object, ComposeLambda2> onChangedByKey = new HashMap<>();
    /** The token of the last read of each value, per scope set. */
    public final Map<Object, Integer> lastTokens = new HashMap<>();

    /** Records that value was read in the scope key (read set set) during the pass with the given token. */
    public void record(Object value, int token, Object key, Object set) {
        lastTokens.put(value, token);
        readersByValue.computeIfAbsent(value, v -> new java.util.LinkedHashSet<>()).add(key);
    }
}
