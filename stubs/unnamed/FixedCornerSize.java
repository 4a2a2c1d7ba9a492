// Stand-in for Material Components' AbsoluteCornerSize (renamed internal): a corner radius of a fixed size, whatever the bounds.
package unnamed;

import android.graphics.RectF;

public final class FixedCornerSize implements Shape {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float computeCornerRadius(RectF bounds) {
        return size;
    }
}
