/*
 * Immutable value holding a sensor identifier, a status text and a millisecond time, with
 * field-wise equality, hashing and a readable toString.
 */
package unnamed;

public final class BleErrorEvent {
    public final String sensorId;
    public final String status;
    public final long atMs;

    /**
     * The parameter order (time, address, reason) differs from the field order, so address becomes
     * sensorId and time becomes atMs.
     */
    public BleErrorEvent(long time, String address, String reason) {
        this.sensorId = address;
        this.status = reason;
        this.atMs = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BleErrorEvent)) {
                return false;
            }
            BleErrorEvent event = (BleErrorEvent) other;
            // Both strings are dereferenced here and in hashCode, so neither may be null.
            if (!this.sensorId.equals(event.sensorId) || !this.status.equals(event.status) || this.atMs != event.atMs) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.atMs) + StringHelpers.hashStringMix(this.sensorId.hashCode() * 31, this.status, 31);
    }

    @Override
    public final String toString() {
        return StringHelpers.concatToBuilder("BleErrorEvent(sensorId=", this.sensorId, ", status=", this.status, ", atMs=").append(this.atMs).append(")").toString();
    }
}
