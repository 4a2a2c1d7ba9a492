// Stand-in for AndroidX Wear's WatchFaceImpl (renamed internal): ties a watch face renderer to the screen it draws on.
package unnamed;

import android.graphics.Rect;

public class WatchFaceController {
    public final RendererBase renderer;
    /** Bounds of the screen; set by the host before anything is measured against it. */
    public Rect screenBounds;
    public boolean initialized;

    public WatchFaceController(RendererBase renderer) {
        this.renderer = renderer;
        renderer.controller = this;
    }

    /** First frame after start: asks the renderer for a frame and draws it. */
    public void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        renderer.invalidate();
        renderer.flush();
    }

    public void release() {
        initialized = false;
        renderer.release();
        if (renderer.controller == this) {
            renderer.controller = null;
        }
    }
}
