/*
 * Singleton holding one static weak-keyed cache, whose entries drop once their keys are no longer
 * strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class InstanceRegistry {
    public static final InstanceRegistry INSTANCE = new InstanceRegistry();
    public static final WeakHashMap cache = new WeakHashMap();
}
