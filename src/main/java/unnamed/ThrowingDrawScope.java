/*
 * A shared DrawCanvas whose every method throws UnsupportedOperationException, so any drawing or
 * path call routed to it fails at once instead of being dropped.
 */
package unnamed;

public final class ThrowingDrawScope implements DrawCanvas {
    /**
     * The class holds no state, so one shared instance serves every use.
     */
    public static final ThrowingDrawScope INSTANCE = new ThrowingDrawScope();

    @Override // unnamed.DrawCanvas
    public final void drawArc(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCanvas
    public final void drawImage(BrushRef path, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * The two longs follow the same packing used elsewhere, but nothing is unpacked here since the
     * call throws first.
     */
    @Override // unnamed.DrawCanvas
    public final void drawLine(long j, long j2, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCanvas
    public final void drawRect(float f, float f2, float f3, float f4, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCanvas
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCanvas
    public final void cubicTo(float f, float f2, float f3, float f4, float f5, float f6, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCanvas
    public final void clipPath(BrushRef path) {
        throw new UnsupportedOperationException();
    }

    /**
     * Even a layer draw with a MultiTypeHolder throws, before any of its arguments are read.
     */
    @Override // unnamed.DrawCanvas
    public final void drawLayer(MultiTypeHolder graphicsLayer, long j, long j2, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCanvas
    public final void drawPath(float f, long j, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCanvas
    public final void drawText(FloatRect v, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * MultiTypeHolder's moveTo, writeTo and setBounds call lineTo on the canvas they get. If that
     * canvas is this instance, those calls throw here.
     */
    @Override // unnamed.DrawCanvas
    public final void lineTo(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCanvas
    public final void pop() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCanvas
    public final void quadTo(float f, float f2, float f3, float f4, float f5, float f6, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCanvas
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCanvas
    public final void save() {
        throw new UnsupportedOperationException();
    }

    /**
     * setPosition is also reached from MultiTypeHolder.writeTo, so that method throws here too
     * when given this canvas.
     */
    @Override // unnamed.DrawCanvas
    public final void setPosition(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCanvas
    public final void setRotation(float f) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCanvas
    public final void transform(float[] values) {
        throw new UnsupportedOperationException();
    }
}
