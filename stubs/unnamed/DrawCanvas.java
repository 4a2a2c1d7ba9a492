// Stand-in for Jetpack Compose's graphics Canvas (renamed internal, its methods renamed too): what a Compose draw scope draws on; the Compose meaning of each method is noted (drawLayer(GraphicsLayer...) comes with MultiTypeHolder).
package unnamed;

public interface DrawCanvas {
    /** clipRect(left, top, right, bottom, clipOp). */
    void drawArc(float left, float top, float right, float bottom, int clipOp);

    /** drawPath(path, paint). */
    void drawImage(BrushRef path, DrawPaint paint);

    /** drawLine(p1, p2, paint); the points are Offsets packed in longs. */
    void drawLine(long p1, long p2, DrawPaint paint);

    void drawRect(float left, float top, float right, float bottom, DrawPaint paint);

    /** disableZ() (or enableZ(); the two are not told apart by any caller). */
    void close();

    /** drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint). */
    void cubicTo(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint);

    /** clipPath(path). */
    void clipPath(BrushRef path);

    /** drawCircle-like: a radius and a centre (an Offset packed in a long). */
    void drawPath(float radius, long center, DrawPaint paint);

    /** saveLayer(bounds, paint). */
    void drawText(FloatRect bounds, DrawPaint paint);

    /** A draw of a graphics layer (MultiTypeHolder) given two packed values and a paint; no caller says which Canvas method. */
    void drawLayer(MultiTypeHolder graphicsLayer, long first, long second, DrawPaint paint);

    /** translate(dx, dy). */
    void lineTo(float dx, float dy);

    /** restore(). */
    void pop();

    /** The name some callers use for pop(). */
    default void restore() {
        pop();
    }

    /** A draw with six float parameters and a paint (drawArc-like); no caller here draws with it. */
    void quadTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint);

    /** enableZ() (or disableZ()). */
    void reset();

    void save();

    /** scale(sx, sy). */
    void setPosition(float sx, float sy);

    /** rotate(degrees). */
    void setRotation(float degrees);

    /** concat(matrix), a 4x4 matrix in 16 values. */
    void transform(float[] matrix);
}
