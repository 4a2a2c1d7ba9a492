// Stand-in for Compose's draw transform of a DrawContext (renamed internal): the transform that acts on the draw context it belongs to.
package unnamed;

public final class TransformScope {
    /** The draw context whose canvas the transform changes. */
    public final Object context;

    public TransformScope(Object context) {
        this.context = context;
    }

    /** DrawTransform.translate(dx, dy): shifts the draw context's canvas. */
    public void moveTo(float dx, float dy) {
        ((DrawContextState) context).getCanvas().lineTo(dx, dy);
    }

    /** DrawTransform.scale(scaleX, scaleY, pivot): scales the canvas about pivot (an Offset packed in a long, x high). */
    public void scale(long pivot, float scaleX, float scaleY) {
        DrawCanvas canvas = ((DrawContextState) context).getCanvas();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) pivot);
        canvas.lineTo(pivotX, pivotY);
        canvas.setPosition(scaleX, scaleY);
        canvas.lineTo(-pivotX, -pivotY);
    }
}
