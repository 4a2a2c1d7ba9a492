package unnamed;

/**
 * Placement block of RowMeasurePolicy: each child goes to its main-axis position, and across the
 * row's height where the row's vertical alignment puts it.
 */
public final class RowPlacement implements ComposeLambda2 {
    public final Placeable[] placeables;
    public final RowMeasurePolicy policy;
    public final int crossAxisLayoutSize;
    public final int[] mainAxisPositions;

    public RowPlacement(Placeable[] placeables, RowMeasurePolicy policy, int crossAxisLayoutSize, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope placementScope = (PlacementScope) scope;
        for (int i = 0; i < this.placeables.length; i++) {
            Placeable placeable = this.placeables[i];
            int crossAxisPosition = this.policy.verticalAlignment.align(placeable.height, this.crossAxisLayoutSize);
            placementScope.place(placeable, this.mainAxisPositions[i], crossAxisPosition);
        }
        return KotlinUnit.INSTANCE;
    }
}
