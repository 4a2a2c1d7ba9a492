package unnamed;

/**
 * The per-key state Calculator.buildResult keeps in its stateCache: the native filter's state
 * buffer and the reading index of the previous call for that key (-1 before the first).
 */
public final class CacheEntry {
    public ResourceHolder holder;
    public int lastIndex;
}
