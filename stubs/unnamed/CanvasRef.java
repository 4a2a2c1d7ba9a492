// Stand-in for Jetpack Compose's native canvas of a draw scope (renamed internal): the platform Canvas drawn on.
package unnamed;

import android.graphics.Canvas;

public final class CanvasRef {
    public final Canvas canvas;

    public CanvasRef(Canvas canvas) {
        this.canvas = canvas;
    }
}
