// Stand-in for Jetpack Compose's AsyncTypefaceCache.AsyncTypefaceResult (renamed internal): a loaded typeface or null, boxed so that a failed (null) load can be cached too.
package unnamed;

public final class AsyncFontResult {
    public final Object result;

    public AsyncFontResult(Object result) {
        this.result = result;
    }
}
