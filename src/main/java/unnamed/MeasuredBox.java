package unnamed;

public final class MeasuredBox extends BaseProvider implements MeasuringNode {
    public float zoomLevel;
    public Object label;

    @Override
    public final MeasureResult measure(MeasureScope lazyLayoutItemProviderForResult, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);

        // The child is measured with the incoming constraints, and its width and height are passed on
        // unchanged.
        return lazyLayoutItemProviderForResult.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), new PlaceAction(2, placeable, this));
    }

}
