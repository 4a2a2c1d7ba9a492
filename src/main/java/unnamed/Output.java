package unnamed;

/**
 * What Calculator gives for one reading: the index, the glucose (mmol/L), the glucose in tenths of
 * mg/dL, the input's auxiliary and raw values and temperature, the algorithm's status codes, how
 * the value was worked out, the raw mg/dL value, the confidence and error codes, and the mask of
 * the fields that are set.
 */
public final class Output {
    public final int index;
    public final float glucose;
    public final int mgdlTenths;
    public final float auxValue;
    public final float rawValue;
    public final float temperature;
    public final int status;
    public final int errorCode;
    public final int flags;
    public final Mode mode;
    public final float rawMgdl;
    public final int rawConfidence;
    public final int reducedConfidence;
    public final int sensorError;
    public final int calibrationError;
    public final int autoAdjust;
    public final int fieldMask;

    public Output(int index, float glucose, int mgdlTenths, float auxValue, float rawValue, float temperature, int status, int errorCode,
            int flags, Mode mode, float rawMgdl, int rawConfidence, int reducedConfidence, int sensorError, int calibrationError,
            int autoAdjust, int fieldMask) {
        this.index = index;
        this.glucose = glucose;
        this.mgdlTenths = mgdlTenths;
        this.auxValue = auxValue;
        this.rawValue = rawValue;
        this.temperature = temperature;
        this.status = status;
        this.errorCode = errorCode;
        this.flags = flags;
        this.mode = mode;
        this.rawMgdl = rawMgdl;
        this.rawConfidence = rawConfidence;
        this.reducedConfidence = reducedConfidence;
        this.sensorError = sensorError;
        this.calibrationError = calibrationError;
        this.autoAdjust = autoAdjust;
        this.fieldMask = fieldMask;
    }
}
