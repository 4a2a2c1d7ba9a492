/*
 * Draw callback for a pill-shaped gauge. It fills a rounded rectangle, strokes an inner border,
 * draws a circle whose size and horizontal position follow a progress value, then draws a label
 * effect at an offset from that circle. Colors and progress are read from their state holders on
 * each call, so every draw uses their current values. Sizes and points are packed as two 32-bit
 * float bit patterns in one long, with width or x in the high half and height or y in the low
 * half.
 */
package unnamed;

public final class GaugeDrawer implements ComposeLambda2 {
    public final State startColor;
    public final State endColor;
    public final State indicatorColor;
    public final State backgroundColor;
    public final boolean shadow;
    public final State progress;
    public final boolean mirrored;
    public final BrushRef label;

    /**
     * extraFlag is accepted but not stored.
     */
    public GaugeDrawer(State startColor, State endColor, State indicatorColor, State backgroundColor, boolean shadow, boolean extraFlag, State progress, boolean mirrored, BrushRef label) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.indicatorColor = indicatorColor;
        this.backgroundColor = backgroundColor;
        this.shadow = shadow;
        this.progress = progress;
        this.mirrored = mirrored;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean shadow = this.shadow;
        BrushRef label = this.label;
        DrawScope2 drawScope = (DrawScope2) obj;
        long startColor = ((ColorFormatter) this.startColor.getValue()).value;
        long endColor = ((ColorFormatter) this.endColor.getValue()).value;
        long indicatorColor = ((ColorFormatter) this.indicatorColor.getValue()).value;
        long backgroundColor = ((ColorFormatter) this.backgroundColor.getValue()).value;
        long size = drawScope.getSize();
        // The corner radius is half the height on both axes, which gives fully rounded ends; a
        // height of 40 px gives a radius of 20.
        float halfHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2.0f;
        long cornerRadius = ((long) Float.floatToRawIntBits(halfHeight) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L);
        DrawScope2.drawRectDefault(drawScope, indicatorColor, 0L, size, cornerRadius, null, 242);
        // When the border and fill colors match, the border is drawn transparent.
        long borderColor = ColorFormatter.areEqual(indicatorColor, backgroundColor) ? ColorFormatter.TRANSPARENT : backgroundColor;
        // The 2 dp stroke is centered on its path, so the border rectangle is offset by half the
        // stroke and shrunk by the full stroke to stay inside the bounds; a 4 px stroke gives an
        // offset of 2 and a width reduced by 4.
        float x = drawScope.toPx(2.0f);
        float halfStroke = x / 2.0f;
        long topLeft = ((long) Float.floatToRawIntBits(halfStroke) << 32) | (Float.floatToRawIntBits(halfStroke) & 4294967295L);
        float innerWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - x;
        float innerHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - x;
        long innerSize = ((long) Float.floatToRawIntBits(innerWidth) << 32) | (Float.floatToRawIntBits(innerHeight) & 4294967295L);
        float innerRadius = (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - x) / 2.0f;
        DrawScope2.drawRectDefault(drawScope, borderColor, topLeft, innerSize,
                ((long) Float.floatToRawIntBits(innerRadius) << 32) | (Float.floatToRawIntBits(innerRadius) & 4294967295L),
                new StrokeSpec(x, 0.0f, 0, 0, null, 30), 224);
        float floatValue = ((Number) this.progress.getValue()).floatValue();
        // The circle radius grows linearly from 6 dp at progress 0 to 9 dp at progress 1.
        float radius = CommonHelpers.lerp(drawScope.toPx(6.0f), drawScope.toPx(9.0f), floatValue);
        float trackWidth = drawScope.toPx(32.0f);
        float centerX;
        // In mirrored mode the circle moves right to left as progress rises. Both directions stay
        // within a fixed 32 dp track, with a 5 dp margin on the starting side and 2 dp on the far
        // side.
        if (this.mirrored) {
            centerX = CommonHelpers.lerp(trackWidth - radius - drawScope.toPx(5.0f), drawScope.toPx(2.0f) + radius, floatValue);
        } else {
            centerX = CommonHelpers.lerp(drawScope.toPx(5.0f) + radius, trackWidth - radius - drawScope.toPx(2.0f), floatValue);
        }
        float centerY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L));
        // Passes the start color, the radius and the packed center, which sits at the vertical
        // middle of the draw area.
        DrawScope2.rotateDefault(drawScope, startColor, radius, ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), 120);
        // The canvas is shifted so the label's origin lies 12 dp left of and above the circle
        // center. The finally block shifts it back so later drawing is not offset, even if the
        // label drawing throws.
        float offsetX = drawScope.toPx(12.0f);
        float offsetY = drawScope.toPx(12.0f);
        float dx = centerX - offsetX;
        float dy = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L)) - offsetY;
        drawScope.getCanvas().transform.moveTo(dx, dy);
        try {
            AttributeReader.drawPressedEffect(drawScope, label, endColor, floatValue, shadow);
        } finally {
            drawScope.getCanvas().transform.moveTo(-dx, -dy);
        }
        return KotlinUnit.INSTANCE;
    }
}
