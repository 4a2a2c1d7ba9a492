package unnamed;

/** One point of the predicted glucose curve: the value shown (clamped), its opacity, the unclamped prediction and its time. */
public final class PredictionPoint {
    public final float value;
    public final float alpha;
    public final float predicted;
    public final long time;

    public PredictionPoint(float value, float alpha, float predicted, long time) {
        this.value = value;
        this.alpha = alpha;
        this.predicted = predicted;
        this.time = time;
    }
}
