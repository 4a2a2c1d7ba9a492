/*
 * Draws a bar 5 dp wide and as tall as the draw area. When barStyle.progress is non-null, it draws
 * a second shape of the same width over the lower part of that bar, sized by the progress. Sizes
 * and offsets are packed into a long as two floats, with x in the high 32 bits and y in the low 32
 * bits.
 */
package unnamed;

public final class BarDrawFunction implements ComposeLambda2 {
    public final long startX;
    public final SensorStatus barStyle;
    public final long endX;

    public BarDrawFunction(long j, SensorStatus barStyle, long j2) {
        this.startX = j;
        this.barStyle = barStyle;
        this.endX = j2;
    }

    @Override // unnamed.ComposeLambda2
    public final Object invoke(Object obj) {
        DrawScope2 drawScope2 = (DrawScope2) obj;
        drawScope2.getClass();
        float fX = drawScope2.toPx(5.0f);
        // The mask keeps the low 32 bits of the packed size, which hold the height.
        float height = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L));
        long barSize = (long) Float.floatToRawIntBits(fX) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        // 0L packs (0f, 0f) because the raw bits of 0.0f are zero, so the background bar starts at
        // the top-left corner.
        DrawScope2.drawOutlineDefault(drawScope2, this.startX, 0L, barSize, 0.0f, null, 122);
        Number fraction = this.barStyle.progress;
        if (fraction != null) {
            float fFloatValue = fraction.floatValue();
            float fullHeight = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L));
            // Progress is clamped to 0..1 first, so 1.5 fills the whole height and a negative
            // value gives zero height. With a height of 100 and progress 0.3, the fill is 30 high
            // and its top sits at 70, which anchors it to the bottom.
            float filledHeight = GlucoseUiHelpers.coerceInRange(fFloatValue, 0.0f, 1.0f) * fullHeight;
            float top = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)) - filledHeight;
            long topLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
            long filledSize = (long) Float.floatToRawIntBits(fX) << 32 | Float.floatToRawIntBits(filledHeight) & 4294967295L;
            DrawScope2.drawOutlineDefault(drawScope2, this.endX, topLeft, filledSize, 0.0f, null, 120);
        }
        return KotlinUnit.INSTANCE;
    }
}
