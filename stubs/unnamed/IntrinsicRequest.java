// Stand-in for Jetpack Compose's DefaultIntrinsicMeasurable (renamed internal): measuring it answers the wrapped child's intrinsic size instead.
package unnamed;

public class IntrinsicRequest implements Measurable {
    public final Measurable measurable;
    public final SizeMode minMax;
    public final DimensionMode widthHeight;

    public IntrinsicRequest(Measurable measurable, SizeMode minMax, DimensionMode widthHeight, int unused) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    /** Size given on an unbounded side (Compose's LargeDimension). */
    public static final int LARGE_DIMENSION = (1 << 15) - 1;

    /**
     * For Width: the placeable's width is the child's intrinsic width at the constraints' max
     * height, its height that max height (LARGE_DIMENSION when unbounded); Height the other way round.
     */
    @Override
    public Placeable measure(long constraints) {
        Placeable placeable;
        if (widthHeight == DimensionMode.Width) {
            int maxH = Constraints.maxHeight(constraints);
            int w = minMax == SizeMode.Max ? measurable.maxIntrinsicWidth(maxH) : measurable.minIntrinsicWidth(maxH);
            placeable = new Placeable(w, Constraints.hasBoundedHeight(constraints) ? maxH : LARGE_DIMENSION);
        } else {
            int maxW = Constraints.maxWidth(constraints);
            int h = minMax == SizeMode.Max ? measurable.maxIntrinsicHeight(maxW) : measurable.minIntrinsicHeight(maxW);
            placeable = new Placeable(Constraints.hasBoundedWidth(constraints) ? maxW : LARGE_DIMENSION, h);
        }
        placeable.measurementConstraints = constraints;
        return placeable;
    }

    @Override
    public Object getParentData() {
        return measurable.getParentData();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
