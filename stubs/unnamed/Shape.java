// Stand-in for Material Components' CornerSize (renamed internal): a corner radius worked out from the bounds it applies to.
package unnamed;

import android.graphics.RectF;

public interface Shape {
    float computeCornerRadius(RectF bounds);
}
