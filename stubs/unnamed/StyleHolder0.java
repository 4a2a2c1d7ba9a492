// Stand-in for Jetpack Compose's shadow/graphics-layer style (renamed internal): the size, scale, elevation, pivot, alpha, colours, line count and brush that a graphics layer is set from.
package unnamed;

public class StyleHolder0 {
    public float width;
    public float height;
    public float scale = 1.0f;
    public float elevation;
    public float pivotX = 0.5f;
    public float pivotY = 0.5f;
    public float alpha = 1.0f;
    public long fillColor;
    public long strokeColor;
    public int maxLines;
    public Brush brush;
}
