package unnamed;

/** A native glucose reading as Calculator.nativeResult reads it: index, raw/auxiliary values, temperature, the glucose and the algorithm's status codes. */
public final class Profile {
    public int index;
    public float rawValue;
    public float auxValue;
    public float temperature;
    /** Glucose in mg/dL. */
    public float glucose;
    public int status;
    public int errorCode;
    public int flags;
    public int rawConfidence;
    public int reducedConfidence;
    public int sensorError;
    public int calibrationError;
    public int autoAdjust;

    /** The glucose rounded to whole mg/dL. */
    public int glucoseMgdl() {
        return Math.round(this.glucose);
    }
}
