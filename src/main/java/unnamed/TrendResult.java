package unnamed;

/**
 * A glucose trend slope (per minute), and whether it is the degraded two-point slope rather than
 * the trend engine's velocity.
 */
public final class TrendResult {
    public final float value;
    public final boolean degraded;

    public TrendResult(float value, boolean degraded) {
        this.value = value;
        this.degraded = degraded;
    }
}
