/*
 * Immutable record of per-sensor material: a hex key, a method name, a comma-separated coefficient
 * string, a device version and id, and several millisecond times. parseCoefficients turns the
 * coefficient text into numbers. equals, hashCode and toString cover every constructor argument,
 * and the text form labels the record as device materials.
 */
package unnamed;

import java.util.ArrayList;

public final class SensorInfo2 {
    public final String keyAHex;
    public final String method;
    public final String coefficient;
    public final long activeTimeMs;
    public final String deviceVersion;
    public final int deviceId;
    public final long activeExpireTimeMs;
    public final long retainTimeMs;
    public final long preheatPeriodMs;
    /** The detail line the sensor list shows for this sensor: its device version. */
    public final String details;

    public SensorInfo2(String keyAHex, String method, String coefficient, long activeTimeMs, String deviceVersion, int deviceId, long activeExpireTimeMs, long retainTimeMs, long preheatPeriodMs) {
        // Throws NullPointerException for a null method. The other strings are not checked here,
        // but equals calls methods on keyAHex, coefficient and deviceVersion, so those are
        // expected to be non-null.
        method.getClass();
        this.keyAHex = keyAHex;
        this.method = method;
        this.coefficient = coefficient;
        this.activeTimeMs = activeTimeMs;
        this.deviceVersion = deviceVersion;
        this.details = deviceVersion;
        this.deviceId = deviceId;
        this.activeExpireTimeMs = activeExpireTimeMs;
        this.retainTimeMs = retainTimeMs;
        this.preheatPeriodMs = preheatPeriodMs;
    }

    /**
     * Splits on commas, trims each piece and keeps only the pieces that parse as doubles. For
     * example, "1.5, x ,2" gives [1.5, 2.0], because " x " trims to a value that does not parse
     * and is skipped.
     */
    public final ArrayList parseCoefficients() {
        char[] chars = {','};
        Iterable split = StringUtils.split(this.coefficient, chars, 6);
        ArrayList result = new ArrayList();

        for (Object obj : split) {
            CharSequence seq = StringUtils.trim((String) obj);
            Double d = NumberParsing.toDoubleOrNull(seq.toString());
            if (d != null) {
                result.add(d);
            }
        }
        return result;
    }

    /**
     * Compares all nine constructor values. details needs no check of its own because it always
     * holds the same reference as deviceVersion.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorInfo2)) {
            return false;
        }
        SensorInfo2 sensorInfo2 = (SensorInfo2) obj;
        if (!this.keyAHex.equals(sensorInfo2.keyAHex)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.method, sensorInfo2.method) || !this.coefficient.equals(sensorInfo2.coefficient)) {
            return false;
        }
        if (this.activeTimeMs != sensorInfo2.activeTimeMs || !this.deviceVersion.equals(sensorInfo2.deviceVersion) || this.deviceId != sensorInfo2.deviceId) {
            return false;
        }
        if (this.activeExpireTimeMs != sensorInfo2.activeExpireTimeMs || this.retainTimeMs != sensorInfo2.retainTimeMs) {
            return false;
        }
        return this.preheatPeriodMs == sensorInfo2.preheatPeriodMs;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, with preheatPeriodMs
        // added last; details is left out, consistent with equals.
        return Long.hashCode(this.preheatPeriodMs) + StringHelpers.hashLongMix(StringHelpers.hashLongMix(HashUtils.hashIntMix(this.deviceId, StringHelpers.hashStringMix(StringHelpers.hashLongMix(StringHelpers.hashStringMix(StringHelpers.hashStringMix(
                        this.keyAHex.hashCode() * 31, this.method, 31), this.coefficient, 31), 31, this.activeTimeMs), this.deviceVersion, 31), 31), 31, this.activeExpireTimeMs), 31, this.retainTimeMs);
    }

    public final String toString() {
        // The text form names the type DeviceMaterials and omits details.
        StringBuilder sb = StringHelpers.newBuilderStringsFour("DeviceMaterials(keyAHex=", this.keyAHex, ", method=", this.method, ", coefficient=");
        sb.append(this.coefficient);
        sb.append(", activeTimeMs=");
        sb.append(this.activeTimeMs);
        sb.append(", deviceVersion=");
        sb.append(this.deviceVersion);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        StringHelpers.appendLongField(sb, ", activeExpireTimeMs=", this.activeExpireTimeMs, ", retainTimeMs=");
        sb.append(this.retainTimeMs);
        sb.append(", preheatPeriodMs=");
        sb.append(this.preheatPeriodMs);
        sb.append(")");
        return sb.toString();
    }
}
