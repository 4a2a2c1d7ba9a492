package unnamed;

/**
 * One calibration: the sensor's value and the reference (finger-stick) value, both in mmol/L, and
 * the time in millis when it was taken.
 */
public final class CalibrationPoint {
    public final double sensorValue;
    public final double referenceValue;
    public final long timestamp;

    public CalibrationPoint(double sensorValue, double referenceValue, long timestamp) {
        this.sensorValue = sensorValue;
        this.referenceValue = referenceValue;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "CalibrationPoint(sensorValue=" + sensorValue + ", referenceValue=" + referenceValue + ", timestamp=" + timestamp + ")";
    }
}
