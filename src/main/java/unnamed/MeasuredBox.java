package unnamed;

public final class MeasuredBox extends fs1 implements vc1 {
    public float zoomLevel;
    public Object label;

    @Override
    public final nq1 i0(oq1 lazyLayoutItemProviderForResult, iq1 measurable, long constraints) {
        gb2 placeable = measurable.f(constraints);

        // The child is measured with the incoming constraints, and its g and h are passed on
        // unchanged.
        return lazyLayoutItemProviderForResult.g0(placeable.g, placeable.h, yn0.g, new PlaceAction(2, placeable, this));
    }

}
