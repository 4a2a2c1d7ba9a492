/*
 * An immutable record of device data: a mac string, a key string, method and coefficient strings,
 * seven long time values, a version string and an integer id. equals, hashCode and toString each
 * use all thirteen fields, so two responses are equal only when every field matches.
 */
package unnamed;

public final class DeviceResp {

    /**
     * equals dereferences all five String fields on this object, so a null one throws
     * NullPointerException there.
     */
    public final String mac;
    public final String keyA;
    public final String method;
    public final String coefficient;
    /**
     * The seven long fields are stored and compared as raw numbers; nothing in this class converts
     * them or checks their units.
     */
    public final long produceTime;
    public final long methodUpdateTime;
    public final long coeffUpdateTime;
    public final long activeTime;
    public final long activeExpireTime;
    public final long preheatPeriodTime;
    public final long retainTime;
    public final String deviceVersion;
    public final int deviceId;

    public DeviceResp(final String mac, final String keyA, final String method, final String coefficient, final long produceTime, final long methodUpdateTime, final long coeffUpdateTime, final long activeTime, final long activeExpireTime, final long preheatPeriodTime, final long retainTime, final String deviceVersion, final int deviceId) {
        this.mac = mac;
        this.keyA = keyA;
        this.method = method;
        this.coefficient = coefficient;
        this.produceTime = produceTime;
        this.methodUpdateTime = methodUpdateTime;
        this.coeffUpdateTime = coeffUpdateTime;
        this.activeTime = activeTime;
        this.activeExpireTime = activeExpireTime;
        this.preheatPeriodTime = preheatPeriodTime;
        this.retainTime = retainTime;
        this.deviceVersion = deviceVersion;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof DeviceResp) {
                final DeviceResp o = (DeviceResp) other;
                // Strings are compared with equals and primitives with ==, and evaluation stops at
                // the first mismatch.
                return this.mac.equals(o.mac) && this.keyA.equals(o.keyA) && this.method.equals(o.method) && this.coefficient.equals(o.coefficient) && this.produceTime == o.produceTime && this.methodUpdateTime == o.methodUpdateTime && this.coeffUpdateTime == o.coeffUpdateTime && this.activeTime == o.activeTime && this.activeExpireTime == o.activeExpireTime && this.preheatPeriodTime == o.preheatPeriodTime && this.retainTime == o.retainTime && this.deviceVersion.equals(o.deviceVersion) && this.deviceId == o.deviceId;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order, starting from mac's hash times 31, and adds
        // deviceId's hash last with no multiply. This must stay in step with equals so that equal
        // responses hash alike.
        return Integer.hashCode(this.deviceId) + StringHelpers.hashStringMix(
                StringHelpers.hashLongMix(
                StringHelpers.hashLongMix(
                StringHelpers.hashLongMix(
                StringHelpers.hashLongMix(
                StringHelpers.hashLongMix(
                StringHelpers.hashLongMix(
                StringHelpers.hashLongMix(
                StringHelpers.hashStringMix(
                StringHelpers.hashStringMix(
                StringHelpers.hashStringMix(this.mac.hashCode() * 31, this.keyA, 31),
                this.method, 31),
                this.coefficient, 31),
                31, this.produceTime),
                31, this.methodUpdateTime),
                31, this.coeffUpdateTime),
                31, this.activeTime),
                31, this.activeExpireTime),
                31, this.preheatPeriodTime),
                31, this.retainTime),
                this.deviceVersion, 31);
    }

    @Override
    public final String toString() {
        // Each helper call appends values together with the label of the next field, so the plain
        // append that follows a helper writes the field named by the label it ended with.
        final StringBuilder buf = StringHelpers.newBuilderStringsFour("DeviceResp(mac=", this.mac, ", keyA=", this.keyA, ", method=");
        StringHelpers.appendStringsFour(buf, this.method, ", coefficient=", this.coefficient, ", produceTime=");
        buf.append(this.produceTime);
        StringHelpers.appendLongField(buf, ", methodUpdateTime=", this.methodUpdateTime, ", coeffUpdateTime=");
        buf.append(this.coeffUpdateTime);
        StringHelpers.appendLongField(buf, ", activeTime=", this.activeTime, ", activeExpireTime=");
        buf.append(this.activeExpireTime);
        StringHelpers.appendLongField(buf, ", preheatPeriodTime=", this.preheatPeriodTime, ", retainTime=");
        // Finishes with retainTime, deviceVersion and deviceId, then closes the parenthesis.
        return buf.append(this.retainTime).append(", deviceVersion=").append(this.deviceVersion).append(", deviceId=").append(this.deviceId).append(")").toString();
    }

}
