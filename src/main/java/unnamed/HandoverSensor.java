/*
 * Immutable record of a sensor's serial, start and end times in milliseconds, and its
 * recent-reading state, with value equality over all four fields.
 */
package unnamed;

public final class HandoverSensor {
    public final String serial;
    public final long startMs;
    public final long endMs;
    public final RecentReading hasRecentReading;

    public HandoverSensor(final String serial, final long startMs, final long endMs, final RecentReading hasRecentReading) {
        this.serial = serial;
        this.startMs = startMs;
        this.endMs = endMs;
        this.hasRecentReading = hasRecentReading;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof HandoverSensor) {
            final HandoverSensor other = (HandoverSensor)o;
            if (ObjectsUtil.areEqual(this.serial, other.serial) && this.startMs == other.startMs && this.endMs == other.endMs) {
                // hasRecentReading is compared by reference, not with equals.
                return this.hasRecentReading == other.hasRecentReading;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing calls serial.hashCode() and hasRecentReading.hashCode() directly,
        // so both must be non-null when an instance is hashed.
        final int m = StringHelpers.hashLongMix(this.serial.hashCode() * 31, 31, this.startMs);
        return StringHelpers.hashLongMix(m, 31, this.endMs) + this.hasRecentReading.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("HandoverSensor(serial=");
        sb.append(this.serial);
        sb.append(", startMs=");
        sb.append(this.startMs);
        StringHelpers.appendLongField(sb, ", endMs=", this.endMs, ", hasRecentReading=");
        sb.append(this.hasRecentReading);
        sb.append(")");
        return sb.toString();
    }
}
