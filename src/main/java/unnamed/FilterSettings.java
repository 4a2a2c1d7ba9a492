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
    /**
     * The same three flags under the names the calibration code reads them by:
     * ListArrayUtils.selectAnchors keeps only points up to the time when limitToTime (= enabled,
     * which ReflectiveSensorBridge checks before selecting); includeExtras is visible;
     * fallbackToAnchor (an empty selection falls back to the first point) and CalibrationEngine's
     * ignoreEarliest (no fade-in before the earliest point) both apply calibration before the
     * first point and are pinned.
     */
    public final boolean limitToTime;
    public final boolean includeExtras;
    public final boolean fallbackToAnchor;
    public final boolean ignoreEarliest;

    public FilterSettings(String id, String label, boolean visible, boolean enabled, boolean pinned) {
        this.id = id;
        this.label = label;
        this.visible = visible;
        this.enabled = enabled;
        this.pinned = pinned;
        this.limitToTime = enabled;
        this.includeExtras = visible;
        this.fallbackToAnchor = pinned;
        this.ignoreEarliest = pinned;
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
