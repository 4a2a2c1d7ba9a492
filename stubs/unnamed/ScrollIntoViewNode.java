// Stand-in for Jetpack Compose's ContentInViewNode (renamed internal): the scroll container's side of bring-into-view (vertical), its viewport and pending requests.
package unnamed;

public final class ScrollIntoViewNode {
    /** The viewport size, width in the high and height in the low 32 bits; -1 until placed. */
    public long viewportSize = -1L;
    public final RequestQueue requestQueue = new RequestQueue();
    public boolean trackingFocus;
    public BoundsProvider focusedBounds = () -> null;

    public final long currentViewportSize() {
        return viewportSize;
    }

    /** Whether rect lies inside the viewport, shifted by offset (packed floats). */
    public static boolean isFullyVisible(ScrollIntoViewNode node, FloatRect rect, long offset, long unused, int defaults) {
        long shift = (defaults & 1) != 0 ? 0L : offset;
        return node.relocationOffset(rect, node.viewportSize, shift) == 0L;
    }

    /** The offset (packed floats, x high, y low) that moves rect into a viewport of the given size. */
    public final long relocationOffset(FloatRect rect, long size, long shift) {
        float height = (float) (int) size;
        float dy = new ScrollSpec().calculateScrollDistance(rect.top + Float.intBitsToFloat((int) shift), rect.bottom - rect.top, height);
        return ((long) Float.floatToRawIntBits(0f) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    /** How far to scroll to show the newest pending request (or the focused bounds). */
    public final float scrollDelta(ScrollSpec spec, long unused) {
        Object bounds = requestQueue.requests.size > 0
            ? ((PendingRequest) requestQueue.requests.content[requestQueue.requests.size - 1]).boundsProvider.execute()
            : trackingFocus ? focusedBounds.execute() : null;
        if (!(bounds instanceof FloatRect)) {
            return 0f;
        }
        FloatRect rect = (FloatRect) bounds;
        return spec.calculateScrollDistance(rect.top, rect.bottom - rect.top, (float) (int) viewportSize);
    }
}
