/*
 * Immutable temperature reading with a record number and a millisecond timestamp, compared field
 * by field.
 */
package unnamed;

public final class TemperatureRecord2 {

    public final int dataNo;
    public final long timestampMs;
    public final float temperatureC;

    public TemperatureRecord2(float temperatureC, int dataNo, long timestampMs) {
        this.dataNo = dataNo;
        this.timestampMs = timestampMs;
        this.temperatureC = temperatureC;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TemperatureRecord2)) return false;
        TemperatureRecord2 other = (TemperatureRecord2) o;
        if (this.dataNo != other.dataNo) return false;
        if (this.timestampMs != other.timestampMs) return false;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Float.compare(this.temperatureC, other.temperatureC) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts as dataNo times 31, mixes in the timestamp through hashLongMix, then
        // adds the float's hash, so all three fields affect it.
        int result = Integer.hashCode(this.dataNo) * 31;
        result = StringHelpers.hashLongMix(result, 31, this.timestampMs);
        result = Float.hashCode(this.temperatureC) + result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = Helpers.buildWithLong("TemperatureRecord(dataNo=", this.dataNo, ", timestampMs=", this.timestampMs);
        sb.append(", temperatureC=").append(this.temperatureC).append(")");
        return sb.toString();
    }
}
