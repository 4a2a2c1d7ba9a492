// Stand-in for Compose's Canvas.nativeCanvas (renamed internal, AndroidCanvas_androidKt): the android.graphics.Canvas behind a Compose canvas. No Compose canvas here is backed by one (drawing is not rebuilt), so it is a canvas without a bitmap: what is drawn on it goes nowhere.
package unnamed;

import android.graphics.Canvas;

public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static Canvas nativeCanvas(DrawCanvas canvas) {
        return new Canvas();
    }
}
