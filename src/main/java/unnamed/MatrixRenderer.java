/*
 * Abstract Canvas renderer: each instance owns a transform Matrix, and all instances share a
 * static identity Matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixRenderer {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public final Matrix transform = new Matrix();

    public abstract void draw(Matrix matrix, ShadowRenderContext shadowRenderContext, int shadowAlphaLevel, Canvas canvas);
}
