/*
 * Immutable value holding a record with its adjusted glucose value, monitor time in milliseconds
 * and validity flag, compared and hashed over all four fields.
 */
package unnamed;

/**
 * An Ottai reading: the {@link OttaiRecord} with its adjusted glucose,
 * monitor time and validity.
 */
public final class GlucoseReading4 {
    public final OttaiRecord record;
    public final double adjustGlucose;
    public final long monitorTimeMs;
    public final boolean valid;

    public GlucoseReading4(OttaiRecord record, double adjustGlucose, long monitorTimeMs, boolean valid) {
        this.record = record;
        this.adjustGlucose = adjustGlucose;
        this.monitorTimeMs = monitorTimeMs;
        this.valid = valid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GlucoseReading4)) return false;
        GlucoseReading4 that = (GlucoseReading4) o;
        // record must be non-null for equals and hashCode to work.
        if (!this.record.equals(that.record)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        if (Double.compare(this.adjustGlucose, that.adjustGlucose) != 0) return false;
        if (this.monitorTimeMs != that.monitorTimeMs) return false;
        return this.valid == that.valid;
    }

    @Override
    public final int hashCode() {
        // Chains the field hashes with 31: record and glucose here, then monitorTimeMs through
        // StringHelpers.hashLongMix, with the boolean's hash added last.
        int result = (this.record.hashCode() * 31 + Double.hashCode(this.adjustGlucose)) * 31;
        result = StringHelpers.hashLongMix(result, 31, this.monitorTimeMs);
        return result + Boolean.hashCode(this.valid);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OttaiReading(record=");
        sb.append(this.record);
        sb.append(", adjustGlucose=");
        sb.append(this.adjustGlucose);
        StringHelpers.appendLongField(sb, ", monitorTimeMs=", this.monitorTimeMs, ", valid=");
        sb.append(this.valid);
        sb.append(")");
        return sb.toString();
    }
}
