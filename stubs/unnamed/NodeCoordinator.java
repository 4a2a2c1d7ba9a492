// Stand-in for Compose ui's NodeCoordinator (renamed internal): one layer of a layout node's modifier chain, linked to the coordinator that wraps it; no graphics layers or draw modifiers are kept here, so nothing is drawn or invalidated.
package unnamed;

public class NodeCoordinator extends LookaheadMarker implements Coordinates {
    /** The layout node this coordinator belongs to. */
    public LayoutNode layoutNode;

    public NodeCoordinator() {
    }

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** The lookahead side of this coordinator, present only under a lookahead scope. */
    public LookaheadMarker lookaheadDelegate;

    public LookaheadMarker getMod() {
        return lookaheadDelegate;
    }

    /** The measured size (an IntSize packed in a long: width high, height low). */
    public long size;

    /** The alignment lines this coordinator's measure result reports (line to position). */
    public final java.util.Map<AlignmentRef, Integer> alignmentLines = new java.util.HashMap<>();

    /** The layout node this coordinator belongs to. */
    public LayoutNode layoutNode() {
        return layoutNode;
    }

    /** The coordinates of this coordinator. */
    public Coordinates coordinates() {
        return this;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public long toWindow(long relativeToLocal) {
        float x = Float.intBitsToFloat((int) (relativeToLocal >> 32));
        float y = Float.intBitsToFloat((int) relativeToLocal);
        for (NodeCoordinator c = this; c != null; c = c.wrappedBy) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public long localPositionOf(Coordinates source, long relativeToSource) {
        long inWindow = source.toWindow(relativeToSource);
        long origin = toWindow(0L);
        float x = Float.intBitsToFloat((int) (inWindow >> 32)) - Float.intBitsToFloat((int) (origin >> 32));
        float y = Float.intBitsToFloat((int) inWindow) - Float.intBitsToFloat((int) origin);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The coordinator that wraps this one (outer side of the chain), or null. */
    public NodeCoordinator wrappedBy;
    /** The canvas and parent layer of the draw pass in progress (set by the draw block's caller). */
    public Canvas drawBlockCanvas;
    public Object drawBlockParentLayer;

    /** Invalidates the layer this coordinator draws into: with no layer of its own, the wrapping coordinator's. */
    public void invalidateLayer() {
        if (wrappedBy != null) {
            wrappedBy.invalidateLayer();
        }
    }

    /** Draws this coordinator's draw modifiers on the canvas; the stand-in keeps none, so nothing is drawn. */
    public void drawContainedDrawModifiers(Canvas canvas, Object parentLayer) {
    }
}
