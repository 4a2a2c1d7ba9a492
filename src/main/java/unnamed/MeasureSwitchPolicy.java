/*
 * Base measuring node that measures a single child at a size chosen by a subclass and reports that
 * child's size as its own. Intrinsic queries pass straight through to the child.
 */
package unnamed;

public abstract class MeasureSwitchPolicy extends BaseProvider implements MeasuringNode {
    public final int measureType;

    public MeasureSwitchPolicy(int i) {
        this.measureType = i;
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        // Every measureType value ends in the same call, so the type does not affect intrinsics
        // here.
        switch (this.measureType) {
            case 0:
                return measurable.maxIntrinsicWidth(height);
            default:
                return measurable.maxIntrinsicWidth(height);
        }
    }

    /**
     * Supplies the size to measure the child at, given the incoming constraints.
     */
    public abstract long computeTargetSize(Measurable intrinsicScope, long j);

    /**
     * When true, the computed size is clamped to the incoming constraints before measuring; when
     * false, it is used as is.
     */
    public abstract boolean isSizeConstrained();

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        switch (this.measureType) {
            case 0:
                return measurable.minIntrinsicHeight(width);
            default:
                return measurable.minIntrinsicHeight(width);
        }
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        switch (this.measureType) {
            case 0:
                return measurable.minIntrinsicWidth(height);
            default:
                return measurable.minIntrinsicWidth(height);
        }
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // With clamping on, a target outside the incoming constraints is pulled back inside them.
        // The layout takes the child's measured width and height, has no alignment lines, and
        // places the child through PlacementHook.
        long targetSize = computeTargetSize(measurable, constraints);
        Placeable measured = measurable.measure(isSizeConstrained() ? Constraints.constrain(constraints, targetSize) : targetSize);
        return measureScope.layout(measured.width, measured.height, java.util.Collections.emptyMap(), new PlacementHook(measured, 3));
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        switch (this.measureType) {
            case 0:
                return measurable.maxIntrinsicHeight(width);
            default:
                return measurable.maxIntrinsicHeight(width);
        }
    }
}
