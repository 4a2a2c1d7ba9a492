// Stand-in for Jetpack Compose's TypefaceResult (renamed internal): a resolved typeface, and whether it is final and may be cached (an async font still loading is not).
package unnamed;

public class FontResult {
    /** The typeface (an android.graphics.Typeface) or the state that will hold it. */
    public final Object value;
    public final boolean cacheable;

    public FontResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    public Object getValue() {
        return value;
    }

    public boolean isValid() {
        return cacheable;
    }
}
