package unnamed;

/**
 * Makes a prediction-profile entry usable (kind 2): a carb ratio, sensitivity or absorption that is
 * not a finite number takes the profile's value from defaults, and the start minute is kept within
 * the day (0..1439).
 */
public final class ParamsMapper implements ComposeLambda2 {
    public final int kind;
    public final PredictionParams defaults;

    public ParamsMapper(int kind, PredictionParams defaults) {
        this.kind = kind;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object item) {
        ProfileEntry entry = (ProfileEntry) item;
        return new ProfileEntry(finiteOr(entry.carbRatio, this.defaults.carbRatio), finiteOr(entry.sensitivity, this.defaults.sensitivity),
                finiteOr(entry.absorption, this.defaults.absorption), Math.max(0, Math.min(1439, entry.startMinute)));
    }

    private static float finiteOr(float value, float fallback) {
        return Math.abs(value) <= Float.MAX_VALUE ? value : fallback;
    }
}
