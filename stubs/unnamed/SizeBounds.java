// Stand-in for Jetpack Compose's SizeElement (renamed internal): the size/sizeIn/heightIn modifier element, minimum and maximum width and height in dp (NaN: unspecified); its node narrows the incoming constraints to them.
package unnamed;

public final class SizeBounds extends BaseState {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    public SizeBounds(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** size(width, height): exactly that size; mask names the arguments left to their defaults. */
    public SizeBounds(float width, float height, int mask) {
        // The mask is ignored in this stub, so arguments left to their defaults keep the passed
        // values; the library substitutes the defaults for masked arguments.
        this(width, height, width, height);
    }

    @Override
    public BaseProvider create() {
        return new SizeNode(this);
    }

    @Override
    public void update(BaseProvider node) {
        ((SizeNode) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeBounds)) return false;
        SizeBounds that = (SizeBounds) other;
        return Float.compare(minWidth, that.minWidth) == 0 && Float.compare(minHeight, that.minHeight) == 0
                && Float.compare(maxWidth, that.maxWidth) == 0 && Float.compare(maxHeight, that.maxHeight) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31 + Float.hashCode(maxHeight);
    }

    /** The node: measures the child within the element's bounds, kept inside the incoming constraints. */
    public static final class SizeNode extends BaseProvider implements MeasuringNode {
        public SizeBounds element;

        SizeNode(SizeBounds element) {
            this.element = element;
        }

        private static int bound(MeasureScope scope, float dp, int fallback, int low, int high) {
            if (Float.isNaN(dp)) return fallback;
            return Math.max(low, Math.min(high, Math.round(scope.toPx(dp))));
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            int inMinW = Constraints.minWidth(constraints);
            int inMaxW = Constraints.maxWidth(constraints);
            int inMinH = Constraints.minHeight(constraints);
            int inMaxH = Constraints.maxHeight(constraints);
            int maxW = bound(scope, element.maxWidth, inMaxW, inMinW, inMaxW);
            int maxH = bound(scope, element.maxHeight, inMaxH, inMinH, inMaxH);
            int minW = Math.min(bound(scope, element.minWidth, inMinW, inMinW, inMaxW), maxW);
            int minH = Math.min(bound(scope, element.minHeight, inMinH, inMinH, inMaxH), maxH);
            Placeable placeable = measurable.measure(Constraints.create(minW, maxW, minH, maxH));
            // The placement block is null in this stub, so the child is never placed, while the
            // library's node places it at (0, 0).
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), null);
        }
    }
}
