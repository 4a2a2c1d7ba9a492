package unnamed;

import java.util.List;

public final class ContentMeasurePolicy implements LayoutPolicy {
    public ContentMeasurePolicy(ColorList parentMeasurer) {
        this.parentMeasurer = parentMeasurer;
    }

    public final ColorList parentMeasurer;

    @Override
    public final LayoutResult measure(LayoutScope measureScope, List measurables, long constraints) {
        return measureScope.layout(
                ConstraintUtils.widthOf(constraints),
                ConstraintUtils.heightOf(constraints),
                EmptyEntries.EMPTY,
                new MeasureBlock(
                        15,
                        measurables,
                        this));
    }
}
