package unnamed;

public final class StackLayoutNode extends BaseProvider implements MeasuringNode {
    public LayoutAxis orientation;
    public AlignFunction alignment;

    @Override
    public final MeasureOutcome measure(final MeasureContext scope, final MeasurableItem measurable, final long constraints) {
        // Drop the minimum on the axis that is allowed to wrap its content.
        final int minWidth = (orientation != LayoutAxis.Vertical) ? 0 : ConstraintsUtil.minWidth(constraints);
        final int minHeight = (orientation == LayoutAxis.Horizontal) ? ConstraintsUtil.minHeight(constraints) : 0;
        final int maxWidth = ConstraintsUtil.maxWidth(constraints);
        final PlacedItem placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, ConstraintsUtil.maxHeight(constraints)));
        // The child was measured with a relaxed minimum, so its size is clamped back into the
        // incoming constraints. For example, width 40 with min 100 and max 300 reports 100, and
        // WrapPlacement positions the child inside that size.
        final int coerceInRange = GlucoseUiHelpers.coerceInRange(placeable.width, ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints));
        final int coerceInRange2 = GlucoseUiHelpers.coerceInRange(placeable.height, ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints));
        return scope.layout(coerceInRange, coerceInRange2, EmptyMap.INSTANCE, new WrapPlacement(this, coerceInRange, placeable, coerceInRange2, scope));
    }
}
