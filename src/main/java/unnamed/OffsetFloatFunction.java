package unnamed;

/**
 * Evaluates the delegate with the input and the end value shifted back by the current offset.
 */
public final class OffsetFloatFunction implements FloatMapping {
    public final ColorList offsetSource;
    public final FloatMapping delegate;

    public OffsetFloatFunction(ColorList offsetSource, LayoutDirection density, FloatMapping delegate) {
        this.offsetSource = offsetSource;
        this.delegate = delegate;
    }

    @Override
    public final float evaluate(float t, float start, float end) {
        // The offset is truncated to an int first, so a current value of 3.7 shifts both t and end
        // by 3.0.
        float offset = ((Number) this.offsetSource.invoke()).intValue();
        return this.delegate.evaluate(t - offset, start, end - offset);
    }
}
