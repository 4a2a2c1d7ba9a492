/*
 * When invoked with a CacheDrawScope, it builds a path of two separate straight segments sized by
 * the scope's density. It then returns the scope's drawBehind result for a GaugeDrawer that gets
 * that path together with the stored states and flags. The path is rebuilt on each invocation, so
 * it follows density changes.
 */
package unnamed;

public final class PathShapeFunction implements ComposeLambda2 {
    public final State xOffset;
    public final State yOffset;
    public final State radius;
    public final State strokeWidth;
    public final boolean fill;
    public final boolean stroke;
    public final State color;
    public final boolean shadow;

    /**
     * The color parameter has type MutableState2 but is stored as a State.
     */
    public PathShapeFunction(State xOffset, State yOffset, State radius, State strokeWidth, boolean fill, boolean stroke, MutableState2 color, boolean shadow) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.fill = fill;
        this.stroke = stroke;
        this.color = color;
        this.shadow = shadow;
    }

    @Override
    public final Object invoke(Object scope) {
        CacheDrawScope event = (CacheDrawScope) scope;
        // With density 2, the first segment runs from (14.8, 26) to (19.8, 31) and the second from
        // (21, 30.2) to (33, 18.2).
        float sideSx = event.getDensity() * 2.5f;
        float botSy = event.getDensity() * 6.0f;
        float topPx = event.getDensity() * 7.4f;
        float topPy = event.getDensity() * 13.0f;
        float sidePx = event.getDensity() * 10.5f;
        float sidePy = event.getDensity() * 15.1f;

        BrushRef pointsPath = BrushRef.create();

        // Two separate diagonal segments, scaled by density.
        pointsPath.moveTo(topPx, topPy);

        // Equal x and y steps make this a 45-degree segment going down and to the right.
        pointsPath.lineTo(topPx + sideSx, topPy + sideSx);

        pointsPath.moveTo(sidePx, sidePy);

        // Subtracting from y makes the second segment rise to the right.
        pointsPath.lineTo(sidePx + botSy, sidePy - botSy);

        GaugeDrawer drawer = new GaugeDrawer(xOffset, yOffset, radius, strokeWidth, fill, stroke, color, shadow, pointsPath);

        return event.drawBehind(new DrawBlock(drawer, 0));
    }
}
