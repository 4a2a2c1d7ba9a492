/*
 * Immutable value holding five numeric fields and the raw record bytes. Equality and hashing both
 * cover every field, the bytes by content and the double through Double's own comparison and hash.
 * toString lists each field with its label.
 */
package unnamed;

import java.util.Arrays;

public final class OttaiRecord {
    public final int dataNo;
    public final int voltage;
    public final int runtimeSec;
    public final int rawCurrent;
    public final double temperatureC;
    /**
     * The byte array is stored as passed; if the caller edits it afterwards, equals and hashCode
     * change.
     */
    public final byte[] recordBytes;

    public OttaiRecord(int dataNo, int voltage, int runtimeSec, int rawCurrent, double temperatureC, byte[] recordBytes) {
        this.dataNo = dataNo;
        this.voltage = voltage;
        this.runtimeSec = runtimeSec;
        this.rawCurrent = rawCurrent;
        this.temperatureC = temperatureC;
        this.recordBytes = recordBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OttaiRecord)) {
                return false;
            } else {
                OttaiRecord record = (OttaiRecord) other;
                if (this.dataNo != record.dataNo) {
                    return false;
                } else if (this.voltage != record.voltage) {
                    return false;
                } else if (this.runtimeSec != record.runtimeSec) {
                    return false;
                } else if (this.rawCurrent != record.rawCurrent) {
                    return false;
                } else if (Double.compare(this.temperatureC, record.temperatureC) != 0) {
                    return false;
                } else {
                    // The bytes are compared by content, not by array identity.
                    return Arrays.equals(this.recordBytes, record.recordBytes);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.dataNo) * 31;
        int withVoltage = HashUtils.hashIntMix(this.voltage, result, 31);
        int withRuntime = HashUtils.hashIntMix(this.runtimeSec, withVoltage, 31);
        int withCurrent = HashUtils.hashIntMix(this.rawCurrent, withRuntime, 31);
        // Double.hashCode is added and the sum is multiplied by 31 before the bytes' content hash,
        // keeping the same field order as equals.
        int withTemperature = (Double.hashCode(this.temperatureC) + withCurrent) * 31;
        return Arrays.hashCode(this.recordBytes) + withTemperature;
    }

    @Override
    public final String toString() {
        String bytesText = Arrays.toString(this.recordBytes);
        int number = this.dataNo;
        int volts = this.voltage;
        StringBuilder builder = StringHelpers.newBuilderIntMixed(number, "OttaiRecord(dataNo=", volts, ", voltage=", ", runtimeSec=");
        // The last label each helper receives belongs to the next field written, which is why
        // temperatureC is appended right after with no label of its own.
        HashUtils.appendIntPair(this.runtimeSec, this.rawCurrent, ", rawCurrent=", ", temperatureC=", builder);
        builder.append(this.temperatureC);
        builder.append(", recordBytes=");
        builder.append(bytesText);
        builder.append(")");
        return builder.toString();
    }
}
