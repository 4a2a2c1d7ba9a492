// Stand-in for Jetpack WindowManager's WindowMetricsCalculator companion (renamed internal): the one calculator and its configuration.
package unnamed;

public final class WindowMetricsSource {
    public static final WindowMetricsSource INSTANCE = new WindowMetricsSource();
    public static final MetricsConfig config = new MetricsConfig(null);

    private WindowMetricsSource() {
    }
}
