/*
 * Holds a unit code with a float array of values and a long array of timestamps, and gives the
 * record value semantics: equals and hashCode go by array contents through Arrays, not by array
 * identity.
 */
package unnamed;

import java.util.Arrays;

public final class CalibrationBaseline2 {

    public final int unit;
    public final float[] values;
    public final long[] timestamps;

    public CalibrationBaseline2(int i, float[] fArr, long[] jArr) {
        this.unit = i;
        // The arrays are kept as passed, not copied, so a caller that later writes into them
        // changes this record's equals and hashCode results.
        this.values = fArr;
        this.timestamps = jArr;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalibrationBaseline2)) {
            return false;
        }
        CalibrationBaseline2 calibrationBaseline2 = (CalibrationBaseline2) obj;
        return this.unit == calibrationBaseline2.unit && Arrays.equals(this.values, calibrationBaseline2.values) && Arrays.equals(this.timestamps, calibrationBaseline2.timestamps);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Integer.hashCode(unit) is unit itself, so with unit 2, a values hash of 100 and a
        // timestamps hash of 7 the result is (100 + 62) * 31 + 7 = 5029.
        return ((Arrays.hashCode(this.values) + (Integer.hashCode(this.unit) * 31)) * 31) + Arrays.hashCode(this.timestamps);
    }

    @Override // java.lang.Object
    public final String toString() {
        String string = Arrays.toString(this.values);
        StringBuilder sb = new StringBuilder("IntegratedCalibrationBaseline(unit=");
        String string2 = Arrays.toString(this.timestamps);
        int i = this.unit;
        sb.append(i).append(", values=").append(string).append(", timestamps=");
        return Helpers.appendTwoStrings(sb, string2, ")");
    }
}
