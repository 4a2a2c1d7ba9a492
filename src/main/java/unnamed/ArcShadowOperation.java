/*
 * Draws a soft shadow for an arc or pie slice with a radial gradient that fades across the shadow
 * width passed in as i. The arc's bounds and angles come from the ArcDefinition given at
 * construction; the paint, path, colours and gradient stops come from the ShadowRenderContext. A
 * positive sweep builds the wedge path, grows the bounds outward by i and runs the colours outer
 * to inner. A negative sweep keeps the bounds and runs them inner to outer. The static colour and
 * stop arrays in ShadowRenderContext are shared scratch space and are rewritten on every call just
 * before the gradient is built from them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowOperation extends MatrixRenderer {
    public final ArcDefinition shape;

    public ArcShadowOperation(ArcDefinition arcShape) {
        this.shape = arcShape;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderContext matrixParams, int i, Canvas canvas) {
        int i2;
        RectF rectF = ArcDefinition.SCRATCH_RECT;
        float f = this.shape.startAngle;
        float f2 = this.shape.sweepAngle;
        ArcDefinition arcShape = this.shape;
        RectF rectF2 = new RectF(arcShape.left, arcShape.top, arcShape.right, arcShape.bottom);
        Paint paint = matrixParams.paint;
        // A negative sweep picks the inner-to-outer colour order and skips the wedge path and the
        // clip below.
        if (f2 < 0.0f) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        Path path = matrixParams.path;
        if (i2 != 0) {
            int[] iArr = ShadowRenderContext.colors;
            iArr[0] = 0;
            iArr[1] = matrixParams.colorInner;
            iArr[2] = matrixParams.colorMid;
            iArr[3] = matrixParams.colorOuter;
        } else {
            path.rewind();
            float f3 = i;
            path.moveTo(rectF2.centerX(), rectF2.centerY());
            path.arcTo(rectF2, f, f2);
            path.close();
            // Growing the oval by i on every side puts the gradient band in the ring just outside
            // the arc.
            rectF2.inset(-f3, -f3);
            int[] iArr2 = ShadowRenderContext.colors;
            iArr2[0] = 0;
            iArr2[1] = matrixParams.colorOuter;
            iArr2[2] = matrixParams.colorMid;
            iArr2[3] = matrixParams.colorInner;
        }
        float width = rectF2.width() / 2.0f;
        // A radial gradient needs a positive radius, so a zero or negative width draws nothing.
        if (width <= 0.0f) {
            return;
        }
        // The band spans the outer i pixels of the radius: with a 100-wide rect (width 50) and i =
        // 10, stop 1 is 0.8 and stop 2 is 0.9, halfway to the edge.
        float f4 = 1.0f - (i / width);
        float[] fArr = ShadowRenderContext.stops;
        fArr[1] = f4;
        fArr[2] = ((1.0f - f4) / 2.0f) + f4;
        paint.setShader(new RadialGradient(rectF2.centerX(), rectF2.centerY(), width, ShadowRenderContext.colors, ShadowRenderContext.stops, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // The gradient is circular; scaling y by height/width squashes it to the oval's
        // proportions.
        canvas.scale(1.0f, rectF2.height() / rectF2.width());
        if (i2 == 0) {
            // DIFFERENCE clipping removes the wedge itself from the drawable area.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, matrixParams.shadowPaint);
        }
        canvas.drawArc(rectF2, f, f2, true, paint);
        canvas.restore();
    }
}
