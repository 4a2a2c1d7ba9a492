// Stand-in for Compose's MotionDurationScale interface (renamed internal): a coroutine context element giving the scale of animation durations, under its own key.
package unnamed;

public interface DurationScaleElement extends TransformerElement {
    TransformerKey KEY = new TransformerKey() {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    };

    float getDurationScale();

    /** The implementation's scaleFactor setter (MotionDurationScaleImpl), which its scale flow collector calls. */
    void setDurationScale(float scale);

    @Override
    default TransformerKey getKey() {
        return KEY;
    }
}
