package unnamed;

/** The per-call inputs of Calculator's filter: reading index, raw and auxiliary values, temperature, sensor-code slope and intercept, and the calibration request. */
public final class Params {
    public int index;
    public float rawValue;
    public float auxValue;
    public float temperature;
    public float slope;
    public float intercept;
    /** 128 when a calibration is requested for this reading, else 0. */
    public int calibrationFlag;
    public float calibrationValue;
}
