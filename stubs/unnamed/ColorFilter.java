// Stand-in for Jetpack Compose's ColorFilter (renamed internal): a filter applied to the colours drawn, backed by a platform ColorFilter.
package unnamed;

public class ColorFilter {
    /** The platform filter (an android.graphics.ColorFilter). */
    public final android.graphics.ColorFilter nativeColorFilter;

    public ColorFilter(android.graphics.ColorFilter nativeColorFilter) {
        this.nativeColorFilter = nativeColorFilter;
    }
}
