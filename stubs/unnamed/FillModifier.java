// Stand-in for Jetpack Compose's FillElement (renamed internal): the fillMaxWidth/fillMaxHeight/fillMaxSize modifier element; its node measures the child at the given fraction of the incoming maximum.
package unnamed;

public final class FillModifier extends BaseState {
    public final FillDirection direction;
    public final float fraction;

    public FillModifier(FillDirection direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public BaseProvider create() {
        return new FillNode(direction, fraction);
    }

    @Override
    public void update(BaseProvider node) {
        ((FillNode) node).direction = direction;
        ((FillNode) node).fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == direction && ((FillModifier) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction.hashCode() * 31 + Float.hashCode(fraction);
    }

    /** The node: fixes the filled axis to fraction of the bounded maximum, then measures the child. */
    public static final class FillNode extends BaseProvider implements MeasuringNode {
        public FillDirection direction;
        public float fraction;

        FillNode(FillDirection direction, float fraction) {
            this.direction = direction;
            this.fraction = fraction;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            int minWidth = Constraints.minWidth(constraints);
            int maxWidth = Constraints.maxWidth(constraints);
            int minHeight = Constraints.minHeight(constraints);
            int maxHeight = Constraints.maxHeight(constraints);
            if (direction != FillDirection.Vertical && Constraints.hasBoundedWidth(constraints)) {
                int width = Math.max(minWidth, Math.min(maxWidth, Math.round(maxWidth * fraction)));
                minWidth = width;
                maxWidth = width;
            }
            if (direction != FillDirection.Horizontal && Constraints.hasBoundedHeight(constraints)) {
                int height = Math.max(minHeight, Math.min(maxHeight, Math.round(maxHeight * fraction)));
                minHeight = height;
                maxHeight = height;
            }
            Placeable placeable = measurable.measure(Constraints.create(minWidth, maxWidth, minHeight, maxHeight));
            // No placement block is passed here, whereas Compose's FillNode places the measured
            // child at (0, 0) in its layout block.
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), null);
        }
    }
}
