package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A thread-safe set of names kept under a key that keyFunction makes of each name (e.g. the
 * normalized sensor name), so that spellings of one name count as one member. Members are the
 * keys of map.
 */
public final class KeyedSet {
    public final ComposeLambda2 keyFunction;
    public final ConcurrentHashMap<Object, Boolean> map = new ConcurrentHashMap<>();

    public KeyedSet(ComposeLambda2 keyFunction) {
        this.keyFunction = keyFunction;
    }

    public boolean contains(String name) {
        Object key = keyFunction.invoke(name);
        return key != null && map.containsKey(key);
    }
}
