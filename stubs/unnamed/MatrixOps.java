// Stand-in for Jetpack Compose's Matrix helpers (renamed internal, androidx.compose.ui.graphics.Matrix on its FloatArray): a 4x4 matrix in row-major order, element (row, column) at row * 4 + column.
package unnamed;

public final class MatrixOps {
    private MatrixOps() {
    }

    /** Matrix.reset: makes values the identity matrix. */
    public static void reset(float[] values) {
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                values[row * 4 + column] = row == column ? 1.0F : 0.0F;
            }
        }
    }

    /** Matrix.translate(x, y, 0): row 3 becomes x * row 0 + y * row 1 + row 3. */
    public static void translate(float[] values, float x, float y) {
        for (int column = 0; column < 4; column++) {
            values[12 + column] = values[column] * x + values[4 + column] * y + values[12 + column];
        }
    }
}
