// Stand-in for Jetpack Compose's ReusableGraphicsLayerScope as a shadow/layer style sets it (renamed internal; the LayerScope with the further properties it sets): size, scale, offsets, rotation, pivot, elevation, colours, line count and brush, each setter marking its changed bit.
package unnamed;

public class GraphLayerScope extends LayerScope {
    public float width;
    public float height;
    public float scale = 1.0f;
    public float rotation;
    public float pivotX = 0.5f;
    public float pivotY = 0.5f;
    public float elevation;
    public long fillColor;
    public long strokeColor;
    public int maxLines;
    public Brush brush;

    public void setWidth(float value) {
        if (width != value) {
            changedFlags |= 32;
            width = value;
        }
    }

    public void setHeight(float value) {
        if (height != value) {
            changedFlags |= 256;
            height = value;
        }
    }

    public void setScale(float value) {
        setScaleX(value);
        setScaleY(value);
        scale = value;
    }

    public void setOffsetX(float value) {
        setTranslationX(value);
    }

    public void setOffsetY(float value) {
        setTranslationY(value);
    }

    public void setRotation(float value) {
        if (rotation != value) {
            changedFlags |= 1024;
            rotation = value;
            rotationZ = value;
        }
    }

    public void setPivotX(float value) {
        if (pivotX != value) {
            changedFlags |= 4096;
            pivotX = value;
        }
    }

    public void setPivotY(float value) {
        if (pivotY != value) {
            changedFlags |= 4096;
            pivotY = value;
        }
    }
}
