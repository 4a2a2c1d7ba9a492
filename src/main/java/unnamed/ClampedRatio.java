/*
 * Supplies the held session's current value divided by a fixed contribution and clamped to the
 * range 0 to 1, boxed as a Float.
 */
package unnamed;

public final class ClampedRatio implements ValueSource {
    public final SessionHolder source;
    public final float contribution;

    public ClampedRatio(SessionHolder sessionHolder, float contribution) {
        this.source = sessionHolder;
        this.contribution = contribution;
    }

    @Override
    public final Object get() {
        SessionState session = this.source.session;
        Float value = session.value();
        float result = 0.0f;
        // A NaN value or a zero contribution gives 0, and a null value is read as 0; for example,
        // value 3 with contribution 4 gives 0.75, and value 6 is clamped to 1.
        if (value == null || !Float.isNaN(value.floatValue())) {
            float contribution = this.contribution;
            if (contribution != 0.0f) {
                Float current = session.value();
                result = kotlin.ranges.RangesKt.coerceIn((current != null ? current.floatValue() : 0.0f) / contribution, 0.0f, 1.0f);
            }
        }
        return result;
    }
}
