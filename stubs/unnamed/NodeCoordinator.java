// Stand-in for Compose ui's NodeCoordinator (renamed internal): one layer of a layout node's modifier chain, linked to the coordinator that wraps it; no graphics layers or draw modifiers are kept here, so nothing is drawn or invalidated.
package unnamed;

public abstract class NodeCoordinator extends LookaheadMarker implements MeasureScope, Measurable, Coordinates {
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

    // Where this coordinator was placed in the one wrapping it: Placeable.position (an IntOffset packed: x high, y low).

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

    /** The layout node's density (1 before the node is attached to a host). */
    @Override
    public float getDensity() {
        return layoutNode != null && layoutNode.density != null ? layoutNode.density.getDensity() : 1.0f;
    }

    /** No right-to-left layout is kept here. */
    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    /** Makes the lookahead-side layer of this coordinator if it has none. */
    public abstract void ensureModifierLayer();

    public abstract LayerDelegate getModifierLayer();

    /** The modifier node this coordinator measures through. */
    public abstract BaseProvider getMeasureDelegate();

    public abstract void hitTestChildren(HitTestMode hitTestMode, long pointerPosition, HitTestResult path, int hitTestSource, boolean isInLayer);

    public abstract void placeWithLayer(long position, float zIndex, ComposeLambda2 layerBlock);

    public abstract void drawChildren(DrawCanvas canvas, LayerHandle layer);

    public abstract Placeable measure(long constraints);

    public abstract int calculateAlignmentLine(AlignmentRef alignmentLine);

    /** Whether the pointer (an Offset packed in a long) is inside the measured size. */
    public boolean isPointerInBounds(long pointerPosition) {
        float x = Float.intBitsToFloat((int) (pointerPosition >> 32));
        float y = Float.intBitsToFloat((int) pointerPosition);
        return x >= 0.0f && y >= 0.0f && x < (int) (size >> 32) && y < (int) size;
    }

    /** The minimum touch target size (a Size of packed floats); none is kept here, so zero. */
    public long touchTargetSize() {
        return 0L;
    }

    /**
     * The distance from the pointer to the touch target grown around the measured size; infinity
     * when the measured size already covers the touch target.
     */
    public float touchTargetDistance(long pointerPosition, long minimumTouchTargetSize) {
        float width = (int) (size >> 32);
        float height = (int) size;
        float growX = Math.max(0.0f, Float.intBitsToFloat((int) (minimumTouchTargetSize >> 32)) - width) / 2.0f;
        float growY = Math.max(0.0f, Float.intBitsToFloat((int) minimumTouchTargetSize) - height) / 2.0f;
        if (growX <= 0.0f && growY <= 0.0f) {
            return Float.POSITIVE_INFINITY;
        }
        float x = Float.intBitsToFloat((int) (pointerPosition >> 32));
        float y = Float.intBitsToFloat((int) pointerPosition);
        if (x < -growX || y < -growY || x > width + growX || y > height + growY) {
            return Float.POSITIVE_INFINITY;
        }
        float dx = x < 0.0f ? -x : x > width ? x - width : 0.0f;
        float dy = y < 0.0f ? -y : y > height ? y - height : 0.0f;
        return dx * dx + dy * dy;
    }

    /** Starts a measure pass with the constraints (Placeable.measurementConstraints). */
    public void measureScope(long constraints) {
        measurementConstraints = constraints;
    }

    /** Keeps the result of the measure block and the size it gives. */
    public void setMeasureResult(MeasureResult result) {
        measureResult = result;
        width = result.getWidth();
        height = result.getHeight();
        size = ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** After measuring: the node's modifier nodes are not told here, so there is nothing to do. */
    public void onMeasured() {
    }

    /** The parent data the layout node's modifiers leave (a weight's FloatValue), or null. */
    @Override
    public Object getParentData() {
        if (layoutNode == null || !(layoutNode.modifier instanceof Chainable)) {
            return null;
        }
        return ((Chainable) layoutNode.modifier).foldIn((data, element) -> element instanceof WeightModifier
                ? ((WeightModifier) element).modifyParentData((FloatValue) data) : data, null);
    }

    /** Where a failure of a node update goes: rethrown. */
    public RootNode errorHandler = new RootNode();
    /** The pending update job of this coordinator, or null. */
    public PendingWork pendingWork;
    /** Whether the layer parameters changed since the last update. */
    public boolean layerParamsDirty;

    public boolean needsUpdate() {
        return layerParamsDirty;
    }

    /** Takes the changed layer parameters; no layer is kept here, so only the mark is cleared. */
    public void update(boolean invokeOnLayoutChange) {
        layerParamsDirty = false;
    }

    /** Whether a graphics layer of alpha 0 hides this coordinator or one that wraps it; no layers are kept here, so only the wrapping chain is walked and none does. */
    public boolean isTransparent() {
        return wrappedBy != null && wrappedBy.isTransparent();
    }

    /** The result of the last graphics-layer block, kept so that it is not run again: whether one is kept, its layer owner and whether the layer is visible. */
    public boolean hasCachedLayer;
    public LayerOwner cachedOwner;
    public boolean cachedVisible;

    /** A position in the wrapping coordinator's space (packed floats) in this coordinator's space: less where this was placed. */
    public long fromParentPosition(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32)) - (int) (this.position >> 32);
        float y = Float.intBitsToFloat((int) position) - (int) this.position;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * Hit-tests at pointerPosition (this coordinator's space): no modifier nodes are kept here, so
     * a pointer inside the bounds goes on to the children.
     */
    public void hitTest(HitTestMode hitTestMode, long pointerPosition, HitTestResult result, int hitTestSource, boolean isInLayer) {
        if (isPointerInBounds(pointerPosition)) {
            hitTestChildren(hitTestMode, pointerPosition, result, hitTestSource, isInLayer);
        }
    }

    /**
     * LayoutCoordinates.localBoundingBoxOf: source's bounds (0, 0 to its size) in this
     * coordinator's space. No layer is kept here, so nothing clips and clipBounds changes nothing.
     */
    public FloatRect localBoundingBoxOf(NodeCoordinator source, boolean clipBounds) {
        long offset = localPositionOf(source, 0L);
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new FloatRect(x, y, x + (int) (source.size >> 32), y + (int) source.size);
    }

    /** LayoutCoordinates.boundsInRoot(): this coordinator's bounds in its root coordinator's space. */
    public FloatRect boundsInRoot() {
        return GraphicsUtils.getRoot(this).localBoundingBoxOf(this, true);
    }

    /**
     * Compose's NodeCoordinator.SemanticsSource: the hit-test source of semantics nodes (node kind 8). FontResolver is
     * that source (nodeKind 8, shouldHitTestChildren, childHitTest); its hit-test members do not depend on its kind.
     */
    public static final HitTestMode SEMANTICS_SOURCE = new FontResolver(8);
}
