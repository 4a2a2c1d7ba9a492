/*
 * Holds one immutable record of seven numeric values: packet index, sampleCurrent, two revise
 * values, kValue, bValue and a recorded timestamp. Equality and hashing are based on the values.
 */
package unnamed;

public final class SnapshotRestore {
    public final int packetIndex;
    public final int sampleCurrent;
    public final double reviseCurrent;
    public final int reviseCurrent2;
    public final double kValue;
    public final double bValue;
    public final long recordedAtMs;

    public SnapshotRestore(final int packetIndex, final int sampleCurrent, final double reviseCurrent, final int reviseCurrent2, final double kValue, final double bValue, final long recordedAtMs) {
        this.packetIndex = packetIndex;
        this.sampleCurrent = sampleCurrent;
        this.reviseCurrent = reviseCurrent;
        this.reviseCurrent2 = reviseCurrent2;
        this.kValue = kValue;
        this.bValue = bValue;
        this.recordedAtMs = recordedAtMs;
    }

    /**
     * Requires all seven fields to match. Doubles are compared with Double.compare rather than ==,
     * so NaN equals NaN and 0.0 differs from -0.0.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SnapshotRestore)) {
            return false;
        }
        final SnapshotRestore snapshotRestore = (SnapshotRestore)o;
        return this.packetIndex == snapshotRestore.packetIndex && this.sampleCurrent == snapshotRestore.sampleCurrent && Double.compare(this.reviseCurrent, snapshotRestore.reviseCurrent) == 0 && this.reviseCurrent2 == snapshotRestore.reviseCurrent2 && Double.compare(this.kValue, snapshotRestore.kValue) == 0 && Double.compare(this.bValue, snapshotRestore.bValue) == 0 && this.recordedAtMs == snapshotRestore.recordedAtMs;
    }

    /**
     * Combines the fields in order with multiplier 31, and int overflow simply wraps.
     * Double.hashCode agrees with the Double.compare equality used above, so equal records always
     * hash alike.
     */
    @Override
    public final int hashCode() {
        return ((((((Integer.hashCode(this.packetIndex) * 31 + Integer.hashCode(this.sampleCurrent)) * 31 + Double.hashCode(this.reviseCurrent)) * 31 + Integer.hashCode(this.reviseCurrent2)) * 31 + Double.hashCode(this.kValue)) * 31 + Double.hashCode(this.bValue)) * 31 + Long.hashCode(this.recordedAtMs));
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SnapshotRestore(packetIndex=");
        sb.append(this.packetIndex);
        sb.append(", sampleCurrent=");
        sb.append(this.sampleCurrent);
        sb.append(", reviseCurrent2=");
        sb.append(this.reviseCurrent);
        sb.append("");
        sb.append(this.reviseCurrent2);
        sb.append(", kValue=");
        sb.append(this.kValue);
        sb.append(", bValue=");
        sb.append(this.bValue);
        sb.append(", recordedAtMs=");
        sb.append(this.recordedAtMs);
        sb.append(")");
        return sb.toString();
    }
}
