// Stand-in for Jetpack Compose's ReusableGraphicsLayerScope (renamed internal): the properties a graphicsLayer block sets (scale, alpha, translation, rotation, pivot, shape, clip), the layer's size, density and layout direction, and which properties changed since reset.
package unnamed;

public class LayerScope {
    /** TransformOrigin.Center: (0.5, 0.5) packed. */
    static final long CENTER = TimeOffset.DEFAULT;

    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0F;
    public long transformOrigin = CENTER;
    /** The layer's shape. */
    public OutlineShape shape = OutlineShape.RECTANGLE;
    public boolean clip;
    /** The layer's size, a Size packed in a long. */
    public long size;
    public Object density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** The outline made from shape for the size (null until made). */
    public ShapeOutline outline;
    /** The owner view the layer draws in, and whether it is shown. */
    public LayerOwner owner;
    public boolean visible = true;
    /** One bit a property changed since reset (1 scaleX, 2 scaleY, 4 alpha, 8 translationX, 16 translationY, 4096 transformOrigin). */
    public int changedFlags;

    /** Back to the defaults, with nothing changed. */
    public void reset() {
        scaleX = 1.0F;
        scaleY = 1.0F;
        alpha = 1.0F;
        translationX = 0.0F;
        translationY = 0.0F;
        shadowElevation = 0.0F;
        rotationX = 0.0F;
        rotationY = 0.0F;
        rotationZ = 0.0F;
        cameraDistance = 8.0F;
        transformOrigin = CENTER;
        shape = OutlineShape.RECTANGLE;
        clip = false;
        size = 0x7FC000007FC00000L;
        outline = null;
        changedFlags = 0;
    }

    public void setScaleX(float value) {
        if (scaleX != value) {
            changedFlags |= 1;
            scaleX = value;
        }
    }

    public void setScaleY(float value) {
        if (scaleY != value) {
            changedFlags |= 2;
            scaleY = value;
        }
    }

    public void setAlpha(float value) {
        if (alpha != value) {
            changedFlags |= 4;
            alpha = value;
        }
    }

    public void setTranslationX(float value) {
        if (translationX != value) {
            changedFlags |= 8;
            translationX = value;
        }
    }

    public void setTranslationY(float value) {
        if (translationY != value) {
            changedFlags |= 16;
            translationY = value;
        }
    }

    public void setTransformOrigin(long value) {
        if (transformOrigin != value) {
            changedFlags |= 4096;
            transformOrigin = value;
        }
    }
}
