// Stand-in for AndroidX Wear's WatchFaceImpl (renamed internal): ties a watch face renderer to the screen it draws on.
package unnamed;

import android.graphics.Rect;

public class WatchFaceController {
    public final RendererBase renderer;
    /** Bounds of the screen; set by the host before anything is measured against it. */
    public Rect screenBounds;
    public boolean initialized;
    /** Ambient, locked, battery low and not charging, as the host's broadcasts report them. */
    public final MutableWatchState watchState = new MutableWatchState();
    /** The watch face service's context; set by the host. */
    public android.content.Context context;
    /** A frame was asked for (invalidate) and not drawn yet. */
    public boolean drawPending;
    /** The UI thread's handler (WatchFaceHostApi.getUiThreadHandler); set by the host. */
    public android.os.Handler handler;
    /** Do Not Disturb is on (interruption filter none, priority or alarms): the face draws in mute mode. */
    public boolean muteMode;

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

    /** Asks the renderer for a new frame. */
    public void invalidate() {
        renderer.invalidate();
        drawPending = renderer.framePending;
    }

    /** Draws a new frame now. */
    public void redraw() {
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
