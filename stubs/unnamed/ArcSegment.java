// Stand-in for Material Components' ShapePath.LineShadowOperation (renamed internal): the shadow
// along one straight edge, from (startX, startY) to the line's end.
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class ArcSegment {
    private final LineSegment line;
    private final float startX;
    private final float startY;
    private final Matrix renderMatrix = new Matrix();

    public ArcSegment(LineSegment line, float startX, float startY) {
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    /** Direction of the edge in degrees, e.g. 45 for a line going right and down equally. */
    public float getAngle() {
        return (float) Math.toDegrees(Math.atan((line.y - startY) / (line.x - startX)));
    }

    /**
     * Draws a band of the shadow's size along the edge, fading from the inner colour at the edge
     * to transparent outside.
     */
    public void draw(Matrix transform, ShadowRenderContext context, int shadowSize, Canvas canvas) {
        float height = line.y - startY;
        float width = line.x - startX;
        RectF bounds = new RectF(0f, 0f, (float) Math.hypot(height, width), 0f);
        renderMatrix.set(transform);
        renderMatrix.preTranslate(startX, startY);
        renderMatrix.preRotate(getAngle());
        bounds.bottom += shadowSize;
        bounds.offset(0f, -shadowSize);
        int[] colors = {context.colorOuter, context.colorMid, context.colorInner};
        float[] positions = {0f, 0.5f, 1f};
        Paint paint = context.paint;
        paint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, colors, positions,
                Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(renderMatrix);
        canvas.drawRect(bounds, paint);
        canvas.restore();
    }
}
