// Stand-in for Material Components' ShapePath.PathOperation (renamed internal): one step of a
// shape's outline, replayed onto a Path under a transform.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathSegment {
    /** Scratch matrix for the inverse of the transform. */
    public final Matrix matrix = new Matrix();

    public abstract void applyTo(Matrix transform, Path path);
}
