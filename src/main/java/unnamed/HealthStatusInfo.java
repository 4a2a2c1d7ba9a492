/*
 * Value holding a sequence number, a launcher state and a raw flag byte array, with equality and
 * hashing based on the array's contents rather than its identity.
 */
package unnamed;

import java.util.Arrays;

public final class HealthStatusInfo {
    public final int sequenceNumber;
    public final int launcherState;
    public final byte[] rawFlags;

    public HealthStatusInfo(byte[] rawFlags, int sequenceNumber, int launcherState) {
        this.sequenceNumber = sequenceNumber;
        this.launcherState = launcherState;
        // The array is stored as passed, so later writes to it by the caller change this object's
        // equality and hash.
        this.rawFlags = rawFlags;
    }

    @Override
    public boolean equals(Object input) {
        if (this == input) return true;
        if (!(input instanceof HealthStatusInfo)) return false;
        HealthStatusInfo that = (HealthStatusInfo) input;
        return this.sequenceNumber == that.sequenceNumber
                && this.launcherState == that.launcherState
                && Arrays.equals(this.rawFlags, that.rawFlags);
    }

    public int hashCode() {
        int hash = Integer.hashCode(this.sequenceNumber) * 31;
        int mixed = HashUtils.hashIntMix(this.launcherState, hash, 31);
        // Arrays.hashCode gives 0 for a null array, which keeps the hash consistent with equals.
        return Arrays.hashCode(this.rawFlags) + mixed;
    }

    public String toString() {
        // Bytes print in list form, such as [1, 2], and the output begins with the label
        // ICanHealthStatusInfo(.
        String arrays = Arrays.toString(this.rawFlags);
        return Helpers.appendTwoStrings(StringHelpers.newBuilderIntMixed(this.sequenceNumber, "ICanHealthStatusInfo(sequenceNumber=",
                this.launcherState, ", launcherState=", ", rawFlags="), arrays, ")");
    }
}
