/*
 * An immutable result of one snapshot state request: ids, creation time, device day, the last
 * blood sugar reading in mmol, the last data bag, a success flag, a failure type and a message.
 * equals, hashCode and toString each cover all ten fields in the same order. snapshotId and
 * failure are dereferenced directly, while bleId, qrCode and message may be null.
 */
package unnamed;

public final class SnapshotResult {
    public final String bleId;
    public final long createTimeMs;
    public final int deviceDay;
    public final MqErrorType failure;
    public final int lastDataBag;
    public final float lastMachineBloodSugarMmol;
    public final String message;
    public final String qrCode;
    public final String snapshotId;
    public final boolean success;

    public SnapshotResult(String snapshotId, String bleId, String qrCode, long createTimeMs, int deviceDay, float lastMachineBloodSugarMmol, int lastDataBag, boolean success, MqErrorType failure, String message) {
        // failure must be non-null; getClass throws NullPointerException before any field is
        // assigned.
        failure.getClass();
        this.snapshotId = snapshotId;
        this.bleId = bleId;
        this.qrCode = qrCode;
        this.createTimeMs = createTimeMs;
        this.deviceDay = deviceDay;
        this.lastMachineBloodSugarMmol = lastMachineBloodSugarMmol;
        this.lastDataBag = lastDataBag;
        this.success = success;
        this.failure = failure;
        this.message = message;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SnapshotResult) {
                SnapshotResult other = (SnapshotResult) object;
                // The float is compared with Float.compare, so NaN matches NaN and 0.0 differs
                // from -0.0; failure is compared by reference, and the nullable strings go through
                // ObjectsUtil.areEqual.
                if (this.snapshotId.equals(other.snapshotId) && ObjectsUtil.areEqual(this.bleId, other.bleId) && ObjectsUtil.areEqual(this.qrCode, other.qrCode) && this.createTimeMs == other.createTimeMs && this.deviceDay == other.deviceDay && Float.compare(this.lastMachineBloodSugarMmol, other.lastMachineBloodSugarMmol) == 0 && this.lastDataBag == other.lastDataBag && this.success == other.success && this.failure == other.failure && ObjectsUtil.areEqual(this.message, other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31 in the same order as in equals, and a null
        // string adds 0, which keeps equal objects hashing alike.
        int result = this.snapshotId.hashCode() * 31;
        String bleId = this.bleId;
        int withBleId = (result + (bleId == null ? 0 : bleId.hashCode())) * 31;
        String qrCode = this.qrCode;
        int withTime = StringHelpers.hashLongMix((withBleId + (qrCode == null ? 0 : qrCode.hashCode())) * 31, 31, this.createTimeMs);
        int withDay = HashUtils.hashIntMix(this.deviceDay, withTime, 31);
        int withSugar = StringHelpers.hashFloatMix(this.lastMachineBloodSugarMmol, withDay, 31);
        int withSuccess = HashUtils.mixBoolean(HashUtils.hashIntMix(this.lastDataBag, withSugar, 31), this.success, 31);
        int withFailure = (this.failure.hashCode() + withSuccess) * 31;
        String message = this.message;
        return withFailure + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is labelled MQSnapshotStateResult rather than with the class name.
        return StringHelpers.newBuilderStringsFour("MQSnapshotStateResult(snapshotId=", this.snapshotId, ", bleId=", this.bleId, ", qrCode=").append(this.qrCode)
                .append(", createTimeMs=").append(this.createTimeMs).append(", deviceDay=").append(this.deviceDay)
                .append(", lastMachineBloodSugarMmol=").append(this.lastMachineBloodSugarMmol).append(", lastDataBag=").append(this.lastDataBag)
                .append(", success=").append(this.success).append(", failure=").append(this.failure).append(", message=").append(this.message)
                .append(")").toString();
    }
}
