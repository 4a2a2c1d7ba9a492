/*
 * Loads fonts through a memory cache in front of a load task. loadFont checks the cache under its
 * lock, evicts stale entries, loads outside the lock and then stores valid results. load first
 * shifts the requested weight by the configured delta and then delegates to loadFont.
 */
package unnamed;

public final class FontLoader implements FontLoaderApi {

    public final ResourceProvider resources;
    public final FontConfig config;
    public final FontMemoryCache memoryCache;
    public final FontDiskCache fontCache;
    public final FontRequestKey requestLock;
    public final Dispatcher2 loaderCallback;

    public FontLoader(ResourceProvider resources, FontConfig config) {
        // The memory cache is the shared default from FontDefaults, so every loader built this way
        // shares its entries.
        FontMemoryCache cache = FontDefaults.DEFAULT_MEMORY_CACHE;
        FontDiskCache diskCache = new FontDiskCache(FontDefaults.DEFAULT_DIR);
        FontRequestKey requestKey = new FontRequestKey(12, (byte) 0);
        this.resources = resources;
        this.config = config;
        this.memoryCache = cache;
        this.fontCache = diskCache;
        this.requestLock = requestKey;
        // The dispatcher is given this loader.
        this.loaderCallback = new Dispatcher2(19, this);
    }

    public final FontResult loadFont(FontRequest request) {
        FontMemoryCache cache = this.memoryCache;
        FontLoadTask fontLoadTask = new FontLoadTask(10, this, request);
        // Cache reads and writes go through cache.lock, while the load itself runs outside it so a
        // slow load does not block other lookups.
        synchronized ((LockObject)cache.lock) {
            FontResult cached = (FontResult)((FontLruMap)cache.cache).get(request);
            if(cached != null) {
                if(cached.isValid()) {
                    return cached;
                }

                ((FontLruMap)cache.cache).remove(request);
            }
        }

        FontResult fontResult;
        try {
            // Any exception from the task is rethrown as IllegalStateException, with the original
            // kept as its cause.
            fontResult = (FontResult)fontLoadTask.execute(new ComposeLambdaTwo(15, cache, request));
        }
        catch(Exception exception) {
            throw new IllegalStateException("Could not load font", exception);
        }

        synchronized ((LockObject)cache.lock) {
            // The first valid result stored wins; if another thread cached this request meanwhile,
            // this caller still gets its own result, but that result is not cached.
            if(((FontLruMap)cache.cache).get(request) == null && fontResult.isValid()) {
                ((FontLruMap)cache.cache).put(request, fontResult);
            }
        }

        return fontResult;
    }

    public final FontResult load(FontFamilies fontFamilies, FontWeight weight, int style, int synthesis) {
        FontConfig requestWeight = this.config;
        // The variable is true when the weight must stay as given: a delta of 0 or of
        // Integer.MAX_VALUE means no adjustment.
        boolean delta = requestWeight.weightDelta == 0;
        if(!delta) {
            delta = requestWeight.weightDelta == 0x7FFFFFFF;
        }

        if(!delta) {
            // The weight is shifted and clamped to 1..1000; 400 with a delta of 300 gives 700, and
            // 900 with a delta of 300 gives 1000.
            weight = new FontWeight(kotlin.ranges.RangesKt.coerceIn(weight.weight + requestWeight.weightDelta, 1, 1000));
        }

        return this.loadFont(new FontRequest(fontFamilies, weight, style, synthesis, null));
    }

}
