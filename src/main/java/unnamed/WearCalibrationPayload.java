/*
 * Immutable value holding one sensor's calibration settings: an id and revision, flags, four value
 * series, two optional filter settings and a unit factor. All fourteen fields take part in equals,
 * hashCode and toString. The id and the four series are dereferenced unconditionally there, so
 * they must be non-null. The two filter settings may be null on either side.
 */
package unnamed;

import java.util.Arrays;

public final class WearCalibrationPayload {

    public final String sensorId;

    /**
     * The revision is part of equality, so two payloads that differ only in revision are not
     * equal.
     */
    public final long revision;

    public final boolean valuesPrecalibrated;

    public final boolean hideInitialWhenCalibrated;

    public final ValueSeries auto;

    public final ValueSeries raw;

    public final boolean overwriteSensorValues;

    public final boolean autoIntegratedByDriver;

    public final boolean rawIntegratedByDriver;

    /**
     * autoIntegration and rawIntegration are required like auto and raw, because equals and
     * hashCode dereference them unconditionally.
     */
    public final ValueSeries autoIntegration;

    public final ValueSeries rawIntegration;

    /**
     * tuning and rawTuning are the only fields that may be null: equals compares them with a
     * null-tolerant check and hashCode counts null as 0.
     */
    public final FilterSettings tuning;

    public final FilterSettings rawTuning;

    public final double sourceUnitMgdlPerUnit;

    public WearCalibrationPayload(String sensorId, long revision,
                           boolean valuesPrecalibrated, boolean hideInitialWhenCalibrated,
                           ValueSeries auto, ValueSeries raw,
                           boolean overwriteSensorValues, boolean autoIntegratedByDriver,
                           boolean rawIntegratedByDriver, ValueSeries autoIntegration,
                           ValueSeries rawIntegration, FilterSettings tuning,
                           FilterSettings rawTuning, double sourceUnitMgdlPerUnit) {

        this.sensorId = sensorId;

        this.revision = revision;

        this.valuesPrecalibrated = valuesPrecalibrated;

        this.hideInitialWhenCalibrated = hideInitialWhenCalibrated;

        this.auto = auto;

        this.raw = raw;

        this.overwriteSensorValues = overwriteSensorValues;

        this.autoIntegratedByDriver = autoIntegratedByDriver;

        this.rawIntegratedByDriver = rawIntegratedByDriver;

        this.autoIntegration = autoIntegration;

        this.rawIntegration = rawIntegration;

        this.tuning = tuning;

        this.rawTuning = rawTuning;

        this.sourceUnitMgdlPerUnit = sourceUnitMgdlPerUnit;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof WearCalibrationPayload) {
                WearCalibrationPayload other = (WearCalibrationPayload) object;
                // The factor is compared with Double.compare, so NaN equals NaN and 0.0 differs
                // from -0.0. Double.hashCode follows the same rule, which keeps hashCode
                // consistent with equals.
                if (this.sensorId.equals(other.sensorId) &&
                        this.revision == other.revision &&
                        this.valuesPrecalibrated == other.valuesPrecalibrated &&
                        this.hideInitialWhenCalibrated == other.hideInitialWhenCalibrated &&
                        this.auto.equals(other.auto) &&
                        this.raw.equals(other.raw) &&
                        this.overwriteSensorValues == other.overwriteSensorValues &&
                        this.autoIntegratedByDriver == other.autoIntegratedByDriver &&
                        this.rawIntegratedByDriver == other.rawIntegratedByDriver &&
                        this.autoIntegration.equals(other.autoIntegration) &&
                        this.rawIntegration.equals(other.rawIntegration) &&
                        ObjectsUtil.areEqual(this.tuning, other.tuning) &&
                        ObjectsUtil.areEqual(this.rawTuning, other.rawTuning) &&
                        Double.compare(this.sourceUnitMgdlPerUnit, other.sourceUnitMgdlPerUnit) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from the sensor id times 31 and mixes in each field in the same order
        // that equals checks them, always with multiplier 31.
        int hash = sensorId.hashCode() * 31;

        hash = StringHelpers.hashLongMix(hash, 31, revision);
        hash = HashUtils.mixBoolean(hash, valuesPrecalibrated, 31);
        hash = HashUtils.mixBoolean(hash, hideInitialWhenCalibrated, 31);
        // Series are hashed through Arrays.hashCode of their values arrays rather than the series
        // objects' own hashCode.
        hash = (Arrays.hashCode(auto.values) + hash) * 31;
        hash = (Arrays.hashCode(raw.values) + hash) * 31;

        hash = HashUtils.mixBoolean(hash, overwriteSensorValues, 31);
        hash = HashUtils.mixBoolean(hash, autoIntegratedByDriver, 31);
        hash = HashUtils.mixBoolean(hash, rawIntegratedByDriver, 31);

        hash = (Arrays.hashCode(autoIntegration.values) + hash) * 31;
        hash = (Arrays.hashCode(rawIntegration.values) + hash) * 31;

        // A null filter setting contributes 0 before the multiply.
        hash = ((tuning == null ? 0 : tuning.hashCode()) + hash) * 31;
        hash = ((rawTuning == null ? 0 : rawTuning.hashCode()) + hash) * 31;
        // The last field is added without a further multiply by 31.
        return Double.hashCode(sourceUnitMgdlPerUnit) + hash;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and the series and filter settings are printed
        // through their own toString.
        StringBuilder builder = new StringBuilder();
        builder.append("WearCalibrationPayload(sensorId=");
        builder.append(sensorId);
        builder.append(", revision=");
        builder.append(revision);
        builder.append(", valuesPrecalibrated=");
        builder.append(valuesPrecalibrated);
        builder.append(", hideInitialWhenCalibrated=");
        builder.append(hideInitialWhenCalibrated);
        builder.append(", auto=");
        builder.append(auto);
        builder.append(", raw=");
        builder.append(raw);
        builder.append(", overwriteSensorValues=");
        builder.append(overwriteSensorValues);
        builder.append(", autoIntegratedByDriver=");
        builder.append(autoIntegratedByDriver);
        builder.append(", rawIntegratedByDriver=");
        builder.append(rawIntegratedByDriver);
        builder.append(", autoIntegration=");
        builder.append(autoIntegration);
        builder.append(", rawIntegration=");
        builder.append(rawIntegration);
        builder.append(", tuning=");
        builder.append(tuning);
        builder.append(", rawTuning=");
        builder.append(rawTuning);
        builder.append(", sourceUnitMgdlPerUnit=");
        builder.append(sourceUnitMgdlPerUnit);
        builder.append(')');
        return builder.toString();
    }


}
