// Stand-in for Jetpack Compose's ColumnMeasurePolicy (renamed internal): a column's children stacked from the top by its vertical arrangement, each placed across the width by its horizontal alignment.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ColumnPolicy implements MeasurePolicy {
    public final ColorKey verticalArrangement;
    public final HorizontalAligner horizontalAlignment;

    public ColumnPolicy(ColorKey verticalArrangement, HorizontalAligner horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int maxWidth = Constraints.maxWidth(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        int spacing = scope.roundToPx(verticalArrangement.spacing());
        // Each child gets an unbounded height here. Compose's Column instead caps each child at
        // the height the earlier children left, and it measures weighted children last, which this
        // stub does not support.
        long childConstraints = Constraints.create(0, maxWidth, 0, Constraints.Infinity);
        List<Placeable> placeables = new ArrayList<>();
        int[] heights = new int[measurables.size()];
        int width = Constraints.minWidth(constraints);
        int height = 0;
        for (int i = 0; i < measurables.size(); i++) {
            Placeable placeable = ((Measurable) measurables.get(i)).measure(childConstraints);
            placeables.add(placeable);
            heights[i] = placeable.height;
            width = Math.max(width, placeable.width);
            height += placeable.height + (i > 0 ? spacing : 0);
        }
        int columnWidth = Math.min(width, maxWidth);
        int columnHeight = Math.min(Math.max(height, Constraints.minHeight(constraints)), maxHeight);
        int[] positions = new int[heights.length];
        verticalArrangement.arrange(scope, columnHeight, heights, positions);
        LayoutDirection direction = scope.getLayoutDirection();
        return scope.layout(columnWidth, columnHeight, Collections.emptyMap(), placement -> {
            for (int i = 0; i < placeables.size(); i++) {
                Placeable placeable = placeables.get(i);
                // Every child takes the column's horizontalAlignment here, while Compose's Column
                // lets a child's own Modifier.align override it.
                int x = horizontalAlignment.computeMirroredOffset(columnWidth - placeable.width, direction);
                ((PlacementScope) placement).place(placeable, x, positions[i]);
            }
            return KotlinUnit.INSTANCE;
        });
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        int width = 0;
        for (Object measurable : measurables) {
            width = Math.max(width, ((Measurable) measurable).minIntrinsicWidth(Constraints.Infinity));
        }
        return width;
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        int width = 0;
        for (Object measurable : measurables) {
            width = Math.max(width, ((Measurable) measurable).maxIntrinsicWidth(Constraints.Infinity));
        }
        return width;
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        int height = 0;
        for (Object measurable : measurables) {
            height += ((Measurable) measurable).minIntrinsicHeight(width);
        }
        return height + spacingTotal(scope, measurables.size());
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        int height = 0;
        for (Object measurable : measurables) {
            height += ((Measurable) measurable).maxIntrinsicHeight(width);
        }
        return height + spacingTotal(scope, measurables.size());
    }

    private int spacingTotal(IntrinsicMeasureScope scope, int count) {
        return count > 1 ? scope.roundToPx(verticalArrangement.spacing()) * (count - 1) : 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy && Objects.equals(verticalArrangement, ((ColumnPolicy) other).verticalArrangement)
                && Objects.equals(horizontalAlignment, ((ColumnPolicy) other).horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(verticalArrangement, horizontalAlignment);
    }
}
