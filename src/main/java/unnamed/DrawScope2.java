/*
 * A drawing scope: implementers supply the canvas state, the layout direction and the primitive
 * draw calls, and the default methods derive the size and centre from the canvas. Each static
 * helper takes a bit mask, replaces every argument whose bit it checks with a fixed default, and
 * forwards the call to the matching primitive.
 */
package unnamed;

public interface DrawScope2 extends DensityProvider {
    DrawContextState getCanvas();

    LayoutDirection getLayoutDirection();

    default long getSize() {
        return getCanvas().getSize();
    }

    void drawArc(GraphicsUtils brush, float f, float f2, long j, long j2, ObjectsUtil objectsUtil);

    void drawCircle(long color, long center, long radius, float alpha, ColorFilter brushSpec);

    default long getCenter() {
        return MiscUtils.halvePacked(getCanvas().getSize());
    }

    void drawImage(BrushRef brush, GraphicsUtils packedSrcSize, float alpha, ObjectsUtil style, int quality);

    void drawImageAt(BrushRef brush, long packedOffset, ObjectsUtil style, int quality);

    void drawRect(long color, long topLeft, long size, long cornerRadius, ObjectsUtil style);

    void rotate(float f, long packedPivot, long packedScale);

    void drawRoundRect(long j, long j2, long packedAnchor, float angle, ObjectsUtil style, ColorFilter colorFilter, int blendMode);

    void drawShape(MultiTypeHolder shape, long color, long packedAnchor, float angle, ColorFilter colorFilter);

    void drawLine(long color, long start, long end, float strokeWidth, int cap, BrushSpec pathEffect, float alpha, ColorFilter colorFilter, int blendMode);

    // The helpers below fill in defaults for every argument whose bit is set in the mask.
    // drawLine: bit 16 cap Butt (0), 32 no path effect, 64 alpha 1, 128 no colour filter, 256 blend mode SrcOver (3).
    static void drawLine(DrawScope2 receiver, long color, long start, long end, float strokeWidth, BrushSpec pathEffect, int mask) {
        // Only the path-effect bit is read here; cap 0, alpha 1, no filter and blend 3 are passed
        // whatever the mask holds.
        receiver.drawLine(color, start, end, strokeWidth, 0, (mask & 32) != 0 ? null : pathEffect, 1.0f, null, 3);
    }

    static void drawCircleDefault(DrawScope2 receiver, long color, long center, long radius, float alpha, ColorFilter brushSpec, int mask) {
        ColorFilter brushSpec2;
        // Bit 32 drops the colour filter, and every other argument passes through unchanged.
        if ((mask & 32) != 0) {
            brushSpec2 = null;
        } else {
            brushSpec2 = brushSpec;
        }
        receiver.drawCircle(color, center, radius, alpha, brushSpec2);
    }

    static void drawImageAtDefault(DrawScope2 receiver, BrushRef brush, long packedOffset, StrokeSpec brushSpec, int quality, int mask) {
        ObjectsUtil objectsUtil;
        // Bit 8 substitutes the fill style, and bit 32 replaces the quality with 3.
        if ((mask & 8) != 0) {
            objectsUtil = DrawStyles.fill;
        } else {
            objectsUtil = brushSpec;
        }
        if ((mask & 32) != 0) {
            quality = 3;
        }
        receiver.drawImageAt(brush, packedOffset, objectsUtil, quality);
    }

    static void drawImageDefault(DrawScope2 receiver, BrushRef brush, GraphicsUtils brushSpec, StrokeSpec colorFilter, int quality) {
        ObjectsUtil style;
        // Here the last parameter acts as the mask: bit 8 picks the fill style, and the filter
        // quality is 3 when bit 32 is set and 0 otherwise. Alpha is always 1.
        if ((quality & 8) != 0) {
            style = DrawStyles.fill;
        } else {
            style = colorFilter;
        }
        int filterQuality = (quality & 32) != 0 ? 3 : 0;
        receiver.drawImage(brush, brushSpec, 1.0f, style, filterQuality);
    }

    static void drawOutlineDefault(DrawScope2 obj, long j2, long j3, long j4, float f2, ColorFilter colorFilter, int i2) {
        long j5;
        if ((i2 & 2) != 0) {
            j5 = 0;
        } else {
            j5 = j3;
        }
        long l10;
        // Example: a 200×100 scope with an offset of (50, 20) gives a size of 150×80.
        if ((i2 & 4) != 0) {
            // Remaining size after the offset, packed as two floats.
            long size = obj.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (j5 >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (j5 & 0xffffffffL));
            long packedWidth = Float.floatToRawIntBits(width);
            // The width goes into the high 32 bits and the height into the low 32 bits, the same
            // layout as the size it was read from.
            l10 = Float.floatToRawIntBits(height) & 0xffffffffL | packedWidth << 32;
        } else {
            l10 = j4;
        }
        float f3 = (i2 & 8) != 0 ? 1.0f : f2;
        ColorFilter colorFilter2;
        if ((i2 & 32) != 0) {
            colorFilter2 = null;
        } else {
            colorFilter2 = colorFilter;
        }
        // Bit 8 forces alpha to 1, and bit 64 selects blend value 3; without bit 64 the value 0 is
        // passed.
        int j = (i2 & 64) != 0 ? 3 : 0;
        obj.drawRoundRect(j2, j5, l10, f3, DrawStyles.fill, colorFilter2, j);
    }

    static void drawRectDefault(DrawScope2 receiver, long j, long j2, long j3, long j4, StrokeSpec style, int i) {
        long j5;
        if ((i & 2) != 0) {
            j5 = 0;
        } else {
            j5 = j2;
        }
        // Bit 2 zeroes the offset, and bit 16 selects the fill style.
        ObjectsUtil paint2 = (i & 16) != 0 ? DrawStyles.fill : style;
        receiver.drawRect(j, j5, j3, j4, paint2);
    }

    static void rotateDefault(
            DrawScope2 receiver,
            long j,
            float f,
            long j3,
            int i4
    ) {
        float scaleX;
        long scaleY;
        if ((i4 & 2) != 0) {
            // Bit 2 defaults the float to half of PackedSize.minDimension of the size, for example
            // 100 for a 300×200 scope; bit 4 defaults the pivot to the centre.
            scaleX = PackedSize.minDimension(receiver.getSize()) / 2.0f;
        } else {
            scaleX = f;
        }
        if ((i4 & 4) != 0) {
            scaleY = receiver.getCenter();
        } else {
            scaleY = j3;
        }
        receiver.rotate(scaleX, j, scaleY);
    }

    /** drawLayer with its defaults: the layer's content drawn into this scope. */
    static void drawItem(DrawScope2 receiver, LayerHandle layer, int mask, int unused) {
        // Both int arguments are ignored, and the layer draws its content into this scope.
        layer.drawContent(receiver);
    }
}
