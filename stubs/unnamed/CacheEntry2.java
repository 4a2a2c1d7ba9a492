// Stand-in for Jetpack Compose's ColumnMeasurePolicy (renamed internal): a column's vertical arrangement and horizontal alignment, remembered per pair; it measures as the ColumnPolicy of the same pair.
package unnamed;

import java.util.List;

public final class CacheEntry2 implements MeasurePolicy {
    public final ColorKey verticalArrangement;
    public final ColorScheme horizontalAlignment;
    /** The column policy that does the measuring, the bias alignment placing each child across the width. */
    private final ColumnPolicy policy;

    public CacheEntry2(ColorKey verticalArrangement, ColorScheme horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.policy = new ColumnPolicy(verticalArrangement, (space, direction) -> horizontalAlignment.align(0, space, direction));
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        return policy.measure(measureScope, measurables, constraints);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return policy.minIntrinsicWidth(scope, measurables, height);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return policy.maxIntrinsicWidth(scope, measurables, height);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return policy.minIntrinsicHeight(scope, measurables, width);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return policy.maxIntrinsicHeight(scope, measurables, width);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheEntry2)) return false;
        CacheEntry2 that = (CacheEntry2) other;
        return verticalArrangement.equals(that.verticalArrangement) && horizontalAlignment.equals(that.horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return verticalArrangement.hashCode() * 31 + horizontalAlignment.hashCode();
    }

    @Override
    public String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment=" + horizontalAlignment + ')';
    }
}
