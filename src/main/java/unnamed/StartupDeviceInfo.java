/*
 * Immutable value made of firmware and hardware version strings, a wear-day count and a model
 * name, with field-wise equality, a 31-based hash and a labelled toString.
 */
package unnamed;

public final class StartupDeviceInfo {
    public final String firmwareVersion;
    public final String hardwareVersion;
    public final int wearDays;
    public final String modelName;

    /**
     * The parameter order differs from the field order: wearDays comes first.
     */
    public StartupDeviceInfo(int wearDays, String firmwareVersion, String hardwareVersion, String modelName) {
        // Only modelName is checked here; a null name throws NullPointerException. equals and
        // hashCode call methods on both version strings directly, so they expect them to be
        // non-null.
        modelName.getClass();
        this.firmwareVersion = firmwareVersion;
        this.hardwareVersion = hardwareVersion;
        this.wearDays = wearDays;
        this.modelName = modelName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StartupDeviceInfo)) {
                return false;
            } else {
                StartupDeviceInfo info = (StartupDeviceInfo) other;
                if (!this.firmwareVersion.equals(info.firmwareVersion)) {
                    return false;
                } else if (!this.hardwareVersion.equals(info.hardwareVersion)) {
                    return false;
                } else if (this.wearDays != info.wearDays) {
                    return false;
                } else {
                    return ObjectsUtil.areEqual(this.modelName, info.modelName);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash chains firmware, hardware, wearDays and then modelName, the same fields that
        // equals compares.
        int hash = StringHelpers.hashStringMix(this.firmwareVersion.hashCode() * 31, this.hardwareVersion, 31);
        int withDays = HashUtils.hashIntMix(this.wearDays, hash, 31);
        return this.modelName.hashCode() + withDays;
    }

    @Override
    public final String toString() {
        return StringHelpers.newBuilderStringsFour("StartupDeviceInfo(firmwareVersion=", this.firmwareVersion, ", hardwareVersion=", this.hardwareVersion, ", wearDays=").append(this.wearDays).append(", modelName=").append(this.modelName).append(")").toString();
    }
}
