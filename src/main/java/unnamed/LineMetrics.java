package unnamed;

/**
 * What ParcelWriter.computeLineMetrics works out from one reading: the reading's value and base,
 * the corrected result, the offset, the divisor and correction (cut to two decimals), the scale,
 * and the rate, as stored (times ten) and as reported.
 */
public final class LineMetrics {
    public final int value;
    public final double base;
    public final double result;
    public final double offset;
    public final double divisor;
    public final double scale;
    public final double correction;
    public final int rawRate;
    public final double rate;

    public LineMetrics(int value, double base, double result, double offset, double divisor, double scale, double correction, int rawRate, double rate) {
        this.value = value;
        this.base = base;
        this.result = result;
        this.offset = offset;
        this.divisor = divisor;
        this.scale = scale;
        this.correction = correction;
        this.rawRate = rawRate;
        this.rate = rate;
    }
}
