package unnamed;

/**
 * Represents a mark on the chart indicating a calibration point.
 *
 * @property timestamp The timestamp of the calibration.
 * @property value The value of the calibration.
 */
public final class CalibrationMark {
    public final float value;
    public final long timestamp;

    public CalibrationMark(float value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CalibrationMark)) {
            return false;
        } else {
            CalibrationMark other = (CalibrationMark)object;
            return this.timestamp != other.timestamp ? false : Float.compare(this.value, other.value) == 0;
        }
    }

    public int hashCode() {
        return Float.hashCode(this.value) + Long.hashCode(this.timestamp) * 31;
    }

    public String toString() {
        return "CalibrationMark(timestamp=" + this.timestamp + ", value=" + this.value + ")";
    }
}
