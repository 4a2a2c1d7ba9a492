// Stand-in for AndroidX Wear's complications TimeRange (renamed internal): the time span in which complication data is valid.
package unnamed;

public final class ValidityRange {
    public static final ValidityRange ALWAYS = new ValidityRange(0L, Long.MAX_VALUE);

    public final long startMillis;
    public final long endMillis;

    public ValidityRange(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public boolean contains(long millis) {
        return millis >= startMillis && millis <= endMillis;
    }

    @Override
    public String toString() {
        return "TimeRange(REFERENCE_TIME=" + startMillis + ", endDateTimeMillis=" + endMillis + ")";
    }
}
