// Stand-in for Jetpack WindowManager's WindowMetricsCalculator configuration (renamed internal): the density helper that window metrics are computed with.
package unnamed;

public final class MetricsConfig {
    /** Gives the density of a context's display (null: the context's own display metrics). */
    public final Object densityHelper;

    public MetricsConfig(Object densityHelper) {
        this.densityHelper = densityHelper;
    }
}
