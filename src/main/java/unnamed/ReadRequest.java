/*
 * GATT operation naming a characteristic read by its characteristic and service UUIDs, with
 * equality, hashing and text output over both.
 */
package unnamed;

import java.util.UUID;

public final class ReadRequest extends GattOperation {
    public final UUID charUuid;
    public final UUID serviceUuid;

    public ReadRequest(UUID charUuid, UUID serviceUuid) {
        // A null UUID fails here at construction, so equals and hashCode can assume both are set.
        charUuid.getClass();
        serviceUuid.getClass();
        this.charUuid = charUuid;
        this.serviceUuid = serviceUuid;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadRequest)) return false;
        ReadRequest that = (ReadRequest) other;
        if (!ObjectsUtil.areEqual(this.charUuid, that.charUuid)) return false;
        return ObjectsUtil.areEqual(this.serviceUuid, that.serviceUuid);
    }

    public int hashCode() {
        int hash = this.charUuid.hashCode();
        // The hash is 31 times the characteristic hash plus the service hash.
        hash = hash * 31 + this.serviceUuid.hashCode();
        return hash;
    }

    public String toString() {
        return "Read(charUuid=" + this.charUuid + ", serviceUuid=" + this.serviceUuid + ')';
    }
}
