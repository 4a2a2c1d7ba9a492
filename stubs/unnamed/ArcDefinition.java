// Stand-in for Material Components' ShapePath.PathArcOperation (renamed internal): an arc given by its oval bounds and angles.
package unnamed;

import android.graphics.RectF;

public class ArcDefinition {
    /** Shared scratch rectangle for callers that build the oval without allocating. */
    public static final RectF SCRATCH_RECT = new RectF();

    public float left;
    public float top;
    public float right;
    public float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcDefinition(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
