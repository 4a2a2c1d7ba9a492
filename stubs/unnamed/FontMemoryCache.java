// Stand-in for Jetpack Compose's TypefaceRequestCache (renamed internal): the typefaces already resolved, by request, in an LRU map guarded by a lock.
package unnamed;

public class FontMemoryCache {
    /** The lock every read and write of cache holds. */
    public final Object lock;
    /** The resolved results by request (a FontLruMap). */
    public final Object cache;

    public FontMemoryCache(Object lock, int maxSize) {
        this.lock = lock;
        this.cache = new FontLruMap(maxSize);
    }
}
