// Stand-in for Jetpack Compose's PaddingElement (renamed internal): the padding modifier element, start, top, end and bottom in dp; its node measures the child in the space left inside the padding and places it there.
package unnamed;

public final class PaddingElement extends BaseState {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Compose's PaddingElement requires each side to be non-negative or Dp.Unspecified, and throws
     * otherwise. This stub keeps any value, so a negative side enlarges the child's constraints
     * instead of failing.
     */
    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public BaseProvider create() {
        return new PaddingNode(this);
    }

    @Override
    public void update(BaseProvider node) {
        ((PaddingNode) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) return false;
        PaddingElement that = (PaddingElement) other;
        return Float.compare(start, that.start) == 0 && Float.compare(top, that.top) == 0
                && Float.compare(end, that.end) == 0 && Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    /** The node: the child gets the incoming constraints less the padding; the layout is the child's size plus the padding. */
    public static final class PaddingNode extends BaseProvider implements MeasuringNode {
        public PaddingElement element;

        PaddingNode(PaddingElement element) {
            this.element = element;
        }

        private static int shrink(int value, int by) {
            return value == Integer.MAX_VALUE ? value : Math.max(0, value - by);
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            int startPx = Math.round(scope.toPx(element.start));
            int topPx = Math.round(scope.toPx(element.top));
            int horizontal = startPx + Math.round(scope.toPx(element.end));
            int vertical = topPx + Math.round(scope.toPx(element.bottom));
            int maxW = Constraints.maxWidth(constraints);
            int maxH = Constraints.maxHeight(constraints);
            Placeable placeable = measurable.measure(Constraints.create(
                    shrink(Constraints.minWidth(constraints), horizontal), shrink(maxW, horizontal),
                    shrink(Constraints.minHeight(constraints), vertical), shrink(maxH, vertical)));
            int width = Math.min(placeable.width + horizontal, maxW);
            int height = Math.min(placeable.height + vertical, maxH);
            // The child is always placed with place, at startPx from the left. Compose places it
            // with placeRelative, which mirrors it under a right-to-left layout direction. So in
            // this stub the start padding stays on the left side even in RTL.
            ComposeLambda2 place = placementScope -> {
                ((PlacementScope) placementScope).place(placeable, startPx, topPx);
                return KotlinUnit.INSTANCE;
            };
            return scope.layout(width, height, java.util.Collections.emptyMap(), place);
        }
    }
}
