// Stand-in for Jetpack Compose's BringIntoViewSpec (renamed internal): where a rectangle should end up in the viewport; the leading edge unless it already fits.
package unnamed;

public class ScrollSpec implements FloatMapping {
    /** The scroll needed to show [offset, offset + size) in a viewport of containerSize. */
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if (offset >= 0 && trailing <= containerSize) {
            return 0f;
        }
        if (offset < 0 && trailing > containerSize) {
            return 0f;
        }
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    }

    /** As a FloatMapping (the spec's other name): calculateScrollDistance(offset, size, containerSize). */
    @Override
    public float evaluate(float offset, float size, float containerSize) {
        return calculateScrollDistance(offset, size, containerSize);
    }
}
