// Stand-in for Jetpack WindowManager's WindowMetricsCalculator companion object (renamed internal): the one instance; callers only touch it before asking WindowMetricsSource.
package unnamed;

public final class WindowMetricsProvider {
    public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();

    private WindowMetricsProvider() {
    }
}
