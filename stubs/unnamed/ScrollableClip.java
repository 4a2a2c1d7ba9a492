// Stand-in for Jetpack Compose foundation's clipScrollableContainer shapes (renamed internal, ClipScrollableContainerKt): a scrolling container is clipped along its scroll axis only; across it the clip reaches MaxSupportedElevation (15 dp) past each side so children's shadows show.
package unnamed;

public final class ScrollableClip implements OutlineShape {
    /** MaxSupportedElevation in dp. */
    public static final float MAX_SUPPORTED_ELEVATION = 15.0f;

    /** For a horizontal scroll: clipped left and right, widened above and below. */
    public static final ScrollableClip HORIZONTAL = new ScrollableClip(false);
    /** For a vertical scroll: clipped above and below, widened left and right. */
    public static final ScrollableClip VERTICAL = new ScrollableClip(true);

    public final boolean vertical;

    private ScrollableClip(boolean vertical) {
        this.vertical = vertical;
    }

    @Override
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Object density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float inflate = ((DensityProvider) density).roundToPx(MAX_SUPPORTED_ELEVATION);
        return new ShapeOutline(vertical
                ? new FloatRect(-inflate, 0.0f, width + inflate, height)
                : new FloatRect(0.0f, -inflate, width, height + inflate));
    }
}
