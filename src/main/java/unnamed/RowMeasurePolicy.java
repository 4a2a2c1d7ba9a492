/*
 * Measures and places children left to right in a row, using a horizontal arrangement and a
 * vertical alignment. measure passes the constraint bounds and the arrangement spacing in pixels
 * to a shared weighted-children routine. That routine calls back into this policy for main and
 * cross axis sizes, child constraints, main-axis positions and the final layout. The
 * intrinsic-size methods estimate widths and heights without a full measure: unweighted children
 * keep their own width, and weighted children split what remains in proportion to their weight.
 */
package unnamed;

import java.util.List;

/**
 * The measure policy that arranges the elements of a row horizontally.
 */
public final class RowMeasurePolicy implements MeasurePolicy, LayoutResolver {

    /**
     * The main axis is horizontal, so a child's main size is its width and its cross size is its
     * height.
     */
    @Override
    public final int mainAxisSize(Placeable placeable) {
        return placeable.width;
    }

    @Override
    public final int crossAxisSize(Placeable placeable) {
        return placeable.height;
    }

    /**
     * Builds the row's layout at the measured size with no alignment lines; RowPlacement receives
     * this policy and the main-axis positions to place each child.
     */
    @Override
    public final MeasureResult createMessageInfo(Placeable[] placeables, MeasureScope measureScope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize) {
        RowPlacement rowPlacement = new RowPlacement(placeables, this, crossAxisLayoutSize, mainAxisPositions);
        return measureScope.layout(mainAxisLayoutSize, crossAxisLayoutSize, EmptyMap.INSTANCE, rowPlacement);
    }

    /**
     * The arrangement fills mainAxisPositions with each child's x offset, given the layout
     * direction of the scope.
     */
    @Override
    public final void populateMainAxisPositions(int mainAxisLayoutSize, MeasureScope measureScope, int[] childrenMainAxisSize, int[] mainAxisPositions) {
        this.horizontalArrangement.arrange(measureScope, mainAxisLayoutSize, childrenMainAxisSize, measureScope.getLayoutDirection(), mainAxisPositions);
    }

    public RowMeasurePolicy(Arrangement arrangement, Alignment alignment) {
        this.horizontalArrangement = arrangement;
        this.verticalAlignment = alignment;
    }

    public final Arrangement horizontalArrangement;
    public final Alignment verticalAlignment;

    /**
     * Spacing is converted to whole pixels once per measure; the placeable array is sized to the
     * child count for the routine to fill.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        return SensorSessionUtils.measureWeightedChildren(this, Constraints.minWidth(constraints), Constraints.maxWidth(constraints), Constraints.minHeight(constraints), Constraints.maxHeight(constraints), measureScope.roundToPx(this.horizontalArrangement.spacing()), measureScope, list, new Placeable[list.size()], list.size());
    }

    /**
     * Each unweighted child adds its min width. Weighted children get a width per unit weight
     * large enough for every one of them. Children with negative weight are skipped but still
     * count toward spacing. Example: spacing 8, one fixed child of 40, and weights 1 and 2 with
     * min widths 30 and 50 give max(30, 25) = 30 per weight, so 2*8 + 40 + 30*3 = 146.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int height) {
        int roundToPx = intrinsicMeasureScope.roundToPx(this.horizontalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int fixedWidth = 0;
        float totalWeight = 0.0f;
        int maxWidthPerWeight = 0;
        for (int index = 0; index < size; index++) {
            Measurable intrinsicMeasurable = (Measurable) list.get(index);
            float weight = HelpUiUtils.valueOrZero(HelpUiUtils.getValueOrNull(intrinsicMeasurable));
            int minIntrinsicWidth = intrinsicMeasurable.minIntrinsicWidth(height);
            if (weight == 0.0f) {
                fixedWidth += minIntrinsicWidth;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWidthPerWeight = Math.max(maxWidthPerWeight, Math.round(minIntrinsicWidth / weight));
            }
        }
        return ((list.size() - 1) * roundToPx) + fixedWidth + Math.round(maxWidthPerWeight * totalWeight);
    }

    /**
     * The child's main size may range from min to max and its height from 0 to the cross maximum;
     * the prioritized case uses fitPrioritizingWidth instead.
     */
    @Override
    public final long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritized) {
        return !isPrioritized ? Constraints.create(mainAxisMin, mainAxisMax, 0, crossAxisMax) : Constraints.fitPrioritizingWidth(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    /**
     * Same formula as minIntrinsicWidth, but using each child's max intrinsic width.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int height) {
        int roundToPx = intrinsicMeasureScope.roundToPx(this.horizontalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int fixedWidth = 0;
        float totalWeight = 0.0f;
        int maxWidthPerWeight = 0;
        for (int index = 0; index < size; index++) {
            Measurable intrinsicMeasurable = (Measurable) list.get(index);
            float weight = HelpUiUtils.valueOrZero(HelpUiUtils.getValueOrNull(intrinsicMeasurable));
            int maxIntrinsicWidth = intrinsicMeasurable.maxIntrinsicWidth(height);
            if (weight == 0.0f) {
                fixedWidth += maxIntrinsicWidth;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWidthPerWeight = Math.max(maxWidthPerWeight, Math.round(maxIntrinsicWidth / weight));
            }
        }
        return ((list.size() - 1) * roundToPx) + fixedWidth + Math.round(maxWidthPerWeight * totalWeight);
    }

    /**
     * Returns the tallest child when each child gets the width it would have in the row;
     * unweighted children are placed first so weighted ones share only the leftover width.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int width) {
        int roundToPx = intrinsicMeasureScope.roundToPx(this.horizontalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Spacing is reserved first, capped at the available width, and unweighted children then
        // take their min width from what remains.
        int usedWidth = Math.min(roundToPx * (list.size() - 1), width);
        int size = list.size();
        int maxHeight = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Measurable intrinsicMeasurable = (Measurable) list.get(index);
            float weight = HelpUiUtils.valueOrZero(HelpUiUtils.getValueOrNull(intrinsicMeasurable));
            if (weight == 0.0f) {
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedWidth;
                int childWidth = Math.min(intrinsicMeasurable.minIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedWidth += childWidth;
                maxHeight = Math.max(maxHeight, intrinsicMeasurable.maxIntrinsicHeight(childWidth));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        // An unbounded width (Integer.MAX_VALUE) stays unbounded for every weighted child.
        // Example: width 200, spacing 10, one fixed child of min width 60 and weights 1 and 3 give
        // used 20 + 60 = 80 and 120 / 4 = 30 per weight, so widths 30 and 90.
        int widthPerWeight = totalWeight == 0.0f ? 0 : width == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(width - usedWidth, 0) / totalWeight);
        int size2 = list.size();
        for (int index = 0; index < size2; index++) {
            Measurable weightedMeasurable = (Measurable) list.get(index);
            float weight = HelpUiUtils.valueOrZero(HelpUiUtils.getValueOrNull(weightedMeasurable));
            if (weight > 0.0f) {
                maxHeight = Math.max(maxHeight, weightedMeasurable.maxIntrinsicHeight(widthPerWeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(widthPerWeight * weight)));
            }
        }
        return maxHeight;
    }

    /**
     * Mirrors maxIntrinsicHeight step for step, but asks each child for its min intrinsic height.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int width) {
        int roundToPx = intrinsicMeasureScope.roundToPx(this.horizontalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int usedWidth = Math.min(roundToPx * (list.size() - 1), width);
        int size = list.size();
        int maxHeight = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Measurable intrinsicMeasurable = (Measurable) list.get(index);
            float weight = HelpUiUtils.valueOrZero(HelpUiUtils.getValueOrNull(intrinsicMeasurable));
            if (weight == 0.0f) {
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedWidth;
                int childWidth = Math.min(intrinsicMeasurable.minIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedWidth += childWidth;
                maxHeight = Math.max(maxHeight, intrinsicMeasurable.minIntrinsicHeight(childWidth));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int widthPerWeight = totalWeight == 0.0f ? 0 : width == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(width - usedWidth, 0) / totalWeight);
        int size2 = list.size();
        for (int index = 0; index < size2; index++) {
            Measurable weightedMeasurable = (Measurable) list.get(index);
            float weight = HelpUiUtils.valueOrZero(HelpUiUtils.getValueOrNull(weightedMeasurable));
            if (weight > 0.0f) {
                maxHeight = Math.max(maxHeight, weightedMeasurable.minIntrinsicHeight(widthPerWeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(widthPerWeight * weight)));
            }
        }
        return maxHeight;
    }

    /**
     * Combines the arrangement hash with the alignment bias, while equals compares the alignment
     * objects themselves.
     */
    @Override
    public final int hashCode() {
        return (this.horizontalArrangement.hashCode() * 31) + Float.hashCode(this.verticalAlignment.bias);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowMeasurePolicy)) {
            return false;
        }
        RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) obj;
        return this.horizontalArrangement.equals(rowMeasurePolicy.horizontalArrangement) && this.verticalAlignment.equals(rowMeasurePolicy.verticalAlignment);
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ')';
    }
}
