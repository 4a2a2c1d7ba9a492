// Stand-in for Material Components' ShapePath.PathLineOperation (renamed internal): a straight line
// to (x, y) in the shape's own coordinates.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public class LineSegment extends PathSegment {
    public float x;
    public float y;

    public LineSegment() {
    }

    /** Draws the line in shape coordinates: the path is taken back through the inverse first. */
    @Override
    public void applyTo(Matrix transform, Path path) {
        Matrix inverse = this.matrix;
        transform.invert(inverse);
        path.transform(inverse);
        path.lineTo(x, y);
        path.transform(transform);
    }
}
