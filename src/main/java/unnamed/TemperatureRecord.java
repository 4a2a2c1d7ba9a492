/*
 * Immutable pair of a millisecond timestamp and a temperature, with equality, hashing and toString
 * over both fields.
 */
package unnamed;

public final class TemperatureRecord {
    public final long timestampMs;
    public final float temperatureC;

    /**
     * The arguments come temperature first, then timestamp, which is the reverse of the field
     * order, so callers must pass them in that order.
     */
    public TemperatureRecord(float f, long l) {
        this.timestampMs = l;
        this.temperatureC = f;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TemperatureRecord)) {
            return false;
        }
        TemperatureRecord temperatureRecord = (TemperatureRecord)object;
        if (this.timestampMs != temperatureRecord.timestampMs) {
            return false;
        }
        // Float.compare, rather than ==, makes NaN equal to NaN and keeps 0.0 and -0.0 distinct,
        // which matches how Float.hashCode treats them.
        if (Float.compare(this.temperatureC, temperatureRecord.temperatureC) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = Long.hashCode(this.timestampMs);
        return n * 31 + Float.hashCode(this.temperatureC);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TemperatureRecord(timestampMs=");
        stringBuilder.append(this.timestampMs);
        stringBuilder.append(", temperatureC=");
        stringBuilder.append(this.temperatureC);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
