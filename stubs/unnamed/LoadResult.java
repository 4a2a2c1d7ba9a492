// Stand-in for Jetpack Compose's TypefaceResult.Immutable (renamed internal): a typeface result that no longer changes, cacheable unless the load was cut short.
package unnamed;

public final class LoadResult extends FontResult {
    public LoadResult(Object value, boolean cacheable) {
        super(value, cacheable);
    }
}
