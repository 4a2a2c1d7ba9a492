package unnamed;

/**
 * Calibration tuning sent with a series: the algorithm id (CalibrationEngine knows
 * "sane_weighted_ols", "elastic_time_weighted_interpolation", "xdrip_median_slope",
 * "adaptive_ensemble" and "time_weighted_robust_regression"; any other id falls back to the
 * first), a label, and three flags sent as bits 1, 2 and 4 of one byte.
 */
public final class FilterSettings {
    /** What a payload without settings (version 1) uses: the fallback algorithm and no flags. */
    public static final FilterSettings DEFAULT = new FilterSettings("sane_weighted_ols", "", false, false, false);

    public final String id;
    public final String label;
    public final boolean visible;
    /** Whether the calibration points are filtered (ReadingFilter) before they are applied. */
    public final boolean enabled;
    public final boolean pinned;

    public FilterSettings(String id, String label, boolean visible, boolean enabled, boolean pinned) {
        this.id = id;
        this.label = label;
        this.visible = visible;
        this.enabled = enabled;
        this.pinned = pinned;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterSettings)) {
            return false;
        }
        FilterSettings settings = (FilterSettings) other;
        return id.equals(settings.id) && label.equals(settings.label) && visible == settings.visible
                && enabled == settings.enabled && pinned == settings.pinned;
    }

    @Override
    public int hashCode() {
        int hash = id.hashCode() * 31 + label.hashCode();
        hash = hash * 31 + Boolean.hashCode(visible);
        hash = hash * 31 + Boolean.hashCode(enabled);
        return hash * 31 + Boolean.hashCode(pinned);
    }

    @Override
    public String toString() {
        return "FilterSettings(id=" + id + ", label=" + label + ", visible=" + visible + ", enabled=" + enabled
                + ", pinned=" + pinned + ")";
    }
}
