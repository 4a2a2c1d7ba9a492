package unnamed;

/**
 * Hooks of a row or column measure policy: child sizes on the main and cross axis, main-axis
 * positions, child constraints, and the placement result.
 */
public interface LayoutResolver {
    MeasureResult createMessageInfo(Placeable[] fields, MeasureScope order, int[] iArr, int i, int i2);

    void populateMainAxisPositions(int i, MeasureScope comparator, int[] iArr, int[] iArr2);

    long createConstraints(int i, int i2, int i3, boolean z);

    int mainAxisSize(Placeable info);

    int crossAxisSize(Placeable info);
}
