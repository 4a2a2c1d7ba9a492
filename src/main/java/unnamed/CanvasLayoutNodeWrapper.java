/*
 * Acts as the inner coordinator of a LayoutNode. It measures the node's children through the
 * node's MeasurePolicy, answers intrinsic queries the same way, draws and hit-tests children in z
 * order, and computes alignment lines by laying the children out. A ModifierLayer exists from
 * construction when the node has a lookahead, and otherwise only after ensureModifierLayer;
 * alignment queries go to that layer whenever it exists. measureDelegate is a BoundsTracker that
 * the constructor wires back to this coordinator.
 */
package unnamed;

import android.graphics.Paint;

public final class CanvasLayoutNodeWrapper extends NodeCoordinator {

    public ModifierLayer modifierLayer;

    public final BoundsTracker measureDelegate = new BoundsTracker();

    /**
     * Shared by every instance; used only when the owner asks to show layout bounds, drawn with a
     * one-pixel stroke in the preset color.
     */
    public static final ColorFilterHolder borderPaint;

    static {
        ColorFilterHolder paint = PaintFactory.create();
        paint.setColor(ColorFormatter.presetColor);
        ((Paint) paint.paint).setStrokeWidth(1.0f);
        paint.setStyle(1);
        borderPaint = paint;
    }

    public CanvasLayoutNodeWrapper(LayoutNode layoutNode) {
        super(layoutNode);
        // Clears the tracker's flags and points it back at this coordinator, so the tracker
        // reports for this node.
        this.measureDelegate.flags = 0;
        this.measureDelegate.coordinator = this;
        this.modifierLayer = layoutNode.lookahead != null ? new ModifierLayer(this) : null;
    }

    /**
     * All four intrinsic queries take one path: the node's intrinsics helper supplies the policy,
     * which is asked with the node's own coordinator and measurables, passing the given width or
     * height straight through.
     */
    @Override
    public final int minIntrinsicHeight(int width) {
        IntrinsicsHelper helper = this.layoutNode.intrinsics();
        MeasurePolicy policy = helper.measurePolicy();
        LayoutNode node = (LayoutNode) helper.node;
        return policy.minIntrinsicHeight(node.nodes.coordinator, node.measurables(), width);
    }

    @Override
    public final void ensureModifierLayer() {
        if (this.modifierLayer == null) {
            this.modifierLayer = new ModifierLayer(this);
        }
    }

    @Override
    public final LayerDelegate getModifierLayer() {
        return this.modifierLayer;
    }

    @Override
    public final BaseProvider getMeasureDelegate() {
        return this.measureDelegate;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        IntrinsicsHelper helper = this.layoutNode.intrinsics();
        MeasurePolicy policy = helper.measurePolicy();
        LayoutNode node = (LayoutNode) helper.node;
        return policy.minIntrinsicWidth(node.nodes.coordinator, node.measurables(), height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        IntrinsicsHelper helper = this.layoutNode.intrinsics();
        MeasurePolicy policy = helper.measurePolicy();
        LayoutNode node = (LayoutNode) helper.node;
        return policy.maxIntrinsicWidth(node.nodes.coordinator, node.measurables(), height);
    }

    @Override
    public final void hitTestChildren(HitTestMode hitTestMode, long pointerPosition, HitTestResult path, int hitTestSource, boolean isInLayer) {
        LayoutNode node = this.layoutNode;
        boolean hit = false;
        if (hitTestMode.appliesTo(node)) {
            if (!isPointerInBounds(pointerPosition)) {
                // Outside the bounds, a finite distance to the touch target still counts as a hit.
                if (hitTestSource == 1 && (Float.floatToRawIntBits(touchTargetDistance(pointerPosition, touchTargetSize())) & Integer.MAX_VALUE) < 2139095040) {
                    isInLayer = false;
                    hit = true;
                }
            } else {
                hit = true;
            }
        }
        if (hit) {
            int size = path.size;
            NodeList children = node.zOrderedChildren();
            Object[] items = children.content;
            for (int i = children.size - 1; i >= 0; i--) {
                LayoutNode child = (LayoutNode) items[i];
                if (child.isPlaced()) {
                    hitTestMode.hitTestChild(child, pointerPosition, path, hitTestSource, isInLayer);
                    long distance = path.lastDistance();
                    // Stops after a child whose last recorded distance is negative, in layer and
                    // not only in expanded bounds, unless the mode intercepts that child; lower
                    // siblings are then not tested.
                    if (HitDistance.distance(distance) < 0.0f && HitDistance.isInLayer(distance) && !HitDistance.isInExpandedBounds(distance) && !hitTestMode.interceptsChild(path, child)) {
                        break;
                    }
                }
            }
            path.size = size;
        }
    }

    @Override
    public final void placeWithLayer(long position, float zIndex, ComposeLambda2 layerBlock) {
        placeAt(position, zIndex, layerBlock);
        if (this.isShallowPlacing) {
            return;
        }
        this.layoutNode.layoutState.mainPass.onPlaced();
    }

    @Override
    public final void drawChildren(DrawCanvas canvas, LayerHandle layer) {
        LayoutNode node = this.layoutNode;
        SensorAccess owner = (SensorAccess) OwnerLookup.ownerOf(node);
        NodeList v = node.zOrderedChildren();
        Object[] vArr = v.content;
        int i = v.size;
        for (int i2 = 0; i2 < i; i2++) {
            LayoutNode layoutNode = (LayoutNode) vArr[i2];
            if (layoutNode.isPlaced()) {
                layoutNode.draw(canvas, layer);
            }
        }
        if (((ComposeHostView) owner).getShowLayoutBounds()) {
            long j = this.size;
            canvas.drawRect(0.5f, 0.5f, ((int) (j >> 32)) - 0.5f, ((int) (j & 0xffffffffL)) - 0.5f, borderPaint);
        }
    }

    @Override
    public final Placeable measure(long constraints) {
        measureScope(constraints);
        LayoutNode layoutNode = this.layoutNode;
        NodeList children = layoutNode.children();
        Object[] vArr = children.content;
        int i = children.size;
        for (int i2 = 0; i2 < i; i2++) {
            ((LayoutNode) vArr[i2]).layoutState.mainPass.usage = UsageState.NotUsed;
        }
        setMeasureResult(((MeasurePolicy) layoutNode.measurePolicy).measure(this, layoutNode.measurables(), constraints));
        onMeasured();
        return this;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentRef alignmentLine) {
        ModifierLayer modifierLayer = this.modifierLayer;
        if (modifierLayer != null) {
            return modifierLayer.calculateAlignmentLine(alignmentLine);
        }
        LayoutPass layoutPass = this.layoutNode.layoutState.mainPass;
        MeasureState layoutState = layoutPass.owner.state;
        PassState alignmentState = layoutPass.alignment;
        if (layoutState == MeasureState.Measuring) {
            alignmentState.usedInMeasure = true;
            if (alignmentState.dirty) {
                layoutPass.layoutPending = true;
                layoutPass.measurePending = true;
            }
        } else {
            alignmentState.usedInLayout = true;
        }
        MeasureScopeImpl scope = layoutPass.innerScope();
        boolean z = scope.placingForAlignment;
        // Children are laid out with placingForAlignment forced on, and the earlier value is put
        // back afterwards.
        scope.placingForAlignment = true;
        layoutPass.layoutChildren();
        scope.placingForAlignment = z;
        Integer num = (Integer) alignmentState.lines.get(alignmentLine);
        // Integer.MIN_VALUE is returned when no value was recorded for the line.
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        IntrinsicsHelper helper = this.layoutNode.intrinsics();
        MeasurePolicy policy = helper.measurePolicy();
        LayoutNode node = (LayoutNode) helper.node;
        return policy.maxIntrinsicHeight(node.nodes.coordinator, node.measurables(), width);
    }
}
