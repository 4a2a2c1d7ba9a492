package unnamed;

/**
 * The prediction's parameters at one time of day: carb ratio (g per unit), insulin sensitivity
 * (mg/dL per unit) and carb absorption (g per hour).
 */
public final class PredictionParams {
    public final float carbRatio;
    public final float sensitivity;
    public final float absorption;

    public PredictionParams(float carbRatio, float sensitivity, float absorption) {
        this.carbRatio = carbRatio;
        this.sensitivity = sensitivity;
        this.absorption = absorption;
    }

    @Override
    public String toString() {
        return "PredictionParams(carbRatio=" + carbRatio + ", sensitivity=" + sensitivity + ", absorption=" + absorption + ")";
    }
}
