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
}
