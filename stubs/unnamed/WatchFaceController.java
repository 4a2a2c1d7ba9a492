// Stand-in for AndroidX Wear's WatchFaceImpl (renamed internal): ties a watch face renderer to the screen it draws on.
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

public class WatchFaceController {
    public final RendererBase renderer;
    /** Bounds of the screen; set by the host before anything is measured against it. */
    public Rect screenBounds;
    public boolean initialized;
    /** The watch's state as the host reports it. */
    public final MutableWatchState watchState = new MutableWatchState();
    /** The UI thread's handler frames are drawn on. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Set while a frame asked for by invalidate waits to be drawn. */
    public boolean drawPending;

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

    /** Asks for a frame, drawn on the UI thread; a frame already waiting takes this request. */
    public void invalidate() {
        if (drawPending) {
            return;
        }
        drawPending = true;
        renderer.invalidate();
        handler.post(() -> {
            drawPending = false;
            renderer.flush();
        });
    }
}
