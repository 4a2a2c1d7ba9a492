// Stand-in for Jetpack Compose's AndroidPath (renamed internal): a graphics path kept in an android.graphics.Path.
package unnamed;

public class BrushRef {
    public final android.graphics.Path path;

    public BrushRef() {
        this(new android.graphics.Path());
    }

    public BrushRef(android.graphics.Path path) {
        this.path = path;
    }

    /** A new, empty path. */
    public static BrushRef create() {
        return new BrushRef();
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }
}
