package unnamed;

import java.util.Arrays;

/**
 * A calibration series as flat triples (reference value, sensor value, time in millis), the way
 * MqUtils writes it to the watch. Equal contents make equal series.
 */
public final class ValueSeries {
    public final double[] values;

    public ValueSeries(double[] values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ValueSeries && Arrays.equals(values, ((ValueSeries) other).values));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "ValueSeries(values=" + Arrays.toString(values) + ")";
    }
}
