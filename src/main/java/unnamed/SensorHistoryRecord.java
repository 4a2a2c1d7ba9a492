/*
 * Immutable value holding one history reading: two int identifiers, four optional Float values and
 * an int state. Equality, hashing and text form cover all seven fields.
 */
package unnamed;

public final class SensorHistoryRecord {
    public final int sequenceNumber;
    public final int subtype;
    public final Float glucoseMmolL;
    public final Float glucoseMgdl;
    public final int dataState;
    public final Float currentValue;
    public final Float temperatureC;

    public SensorHistoryRecord(int i, int i2, Float f, Float f2, int i3, Float f3, Float f4) {
        this.sequenceNumber = i;
        this.subtype = i2;
        this.glucoseMmolL = f;
        this.glucoseMgdl = f2;
        this.dataState = i3;
        this.currentValue = f3;
        this.temperatureC = f4;
    }

    public SensorHistoryRecord(int i, int i2, Float f, Float f2, int i3, Float f3, Float f4, int i4) {
        // Mask bits 4, 8, 16, 32 and 64 replace the third through seventh arguments with null, or
        // 0 for dataState; bits 1 and 2 are never read, so the first two always pass through. For
        // example, mask 68 nulls glucoseMmolL and temperatureC.
        this(i, i2, (i4 & 4) != 0 ? null : f, (i4 & 8) != 0 ? null : f2, (i4 & 16) != 0 ? 0 : i3, (i4 & 32) != 0 ? null : f3, (i4 & 64) != 0 ? null : f4);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        SensorHistoryRecord sensorHistoryRecord = obj instanceof SensorHistoryRecord ? (SensorHistoryRecord) obj : null;
        if (sensorHistoryRecord == null) {
            return false;
        }
        // Ints compare with !=, while the Float fields go through ObjectsUtil.areEqual rather than
        // reference comparison.
        if (this.sequenceNumber != sensorHistoryRecord.sequenceNumber || this.subtype != sensorHistoryRecord.subtype || !ObjectsUtil.areEqual(this.glucoseMmolL, sensorHistoryRecord.glucoseMmolL) || !ObjectsUtil.areEqual(this.glucoseMgdl, sensorHistoryRecord.glucoseMgdl) || this.dataState != sensorHistoryRecord.dataState || !ObjectsUtil.areEqual(this.currentValue, sensorHistoryRecord.currentValue) || !ObjectsUtil.areEqual(this.temperatureC, sensorHistoryRecord.temperatureC)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 between steps and counting a
        // null Float as 0.
        int hashCombine = HashUtils.hashIntMix(this.subtype, Integer.hashCode(this.sequenceNumber) * 31, 31);
        Float f = this.glucoseMmolL;
        int i = (hashCombine + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.glucoseMgdl;
        int i2 = (i + (f2 == null ? 0 : f2.hashCode())) * 31;
        int hashCombine2 = HashUtils.hashIntMix(this.dataState, i2, 31);
        Float f3 = this.currentValue;
        int i3 = (hashCombine2 + (f3 == null ? 0 : f3.hashCode())) * 31;
        Float f4 = this.temperatureC;
        return i3 + (f4 != null ? f4.hashCode() : 0);
    }

    public final String toString() {
        int i = this.sequenceNumber;
        int i2 = this.subtype;
        Float f = this.glucoseMmolL;
        Float f2 = this.glucoseMgdl;
        int i3 = this.dataState;
        Float f3 = this.currentValue;
        Float f4 = this.temperatureC;
        // The prefix comes from the literal label given here, not the class name, and fields
        // follow in declaration order.
        StringBuilder newBuilderIntMixed = StringHelpers.newBuilderIntMixed(i, "ICanHealthSnHistoryRecord(sequenceNumber=", i2, ", subtype=", ", glucoseMmolL=");
        newBuilderIntMixed.append(f);
        newBuilderIntMixed.append(", glucoseMgdl=");
        newBuilderIntMixed.append(f2);
        newBuilderIntMixed.append(", dataState=");
        newBuilderIntMixed.append(i3);
        newBuilderIntMixed.append(", currentValue=");
        newBuilderIntMixed.append(f3);
        newBuilderIntMixed.append(", temperatureC=");
        newBuilderIntMixed.append(f4);
        newBuilderIntMixed.append(")");
        return newBuilderIntMixed.toString();
    }
}
