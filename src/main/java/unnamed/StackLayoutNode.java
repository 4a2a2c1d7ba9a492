/*
 * A layout node that measures its single child with the minimum relaxed on one axis chosen by
 * orientation. It then sizes itself to the child's size clamped into the incoming constraints, and
 * places the child through WrapPlacement.
 */
package unnamed;

public final class StackLayoutNode extends BaseProvider implements MeasuringNode {
    public FillDirection orientation;
    public Action alignment;

    @Override
    public final MeasureResult measure(final MeasureScope scope, final Measurable measurable, final long constraints) {
        // Drop the minimum on the axis that is allowed to wrap its content.
        final int minWidth = (orientation != FillDirection.Vertical) ? 0 : Constraints.minWidth(constraints);
        // Vertical keeps only the minimum width and Horizontal keeps only the minimum height; any
        // other orientation drops both minimums.
        final int minHeight = (orientation == FillDirection.Horizontal) ? Constraints.minHeight(constraints) : 0;
        final int maxWidth = Constraints.maxWidth(constraints);
        final Placeable placeable = measurable.measure(Constraints.create(minWidth, maxWidth, minHeight, Constraints.maxHeight(constraints)));
        // Example: a child measured at 50 wide under width constraints 100 to 200 gives this node
        // a width of 100.
        final int coerceInRange = kotlin.ranges.RangesKt.coerceIn(placeable.width, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
        final int coerceInRange2 = kotlin.ranges.RangesKt.coerceIn(placeable.height, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
        return scope.layout(coerceInRange, coerceInRange2, java.util.Collections.emptyMap(), new WrapPlacement(this, coerceInRange, placeable, coerceInRange2, scope));
    }
}
