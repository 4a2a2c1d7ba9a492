// Stand-in for AndroidX Wear's watchface Renderer (renamed internal): draws frames for its controller; a frame asked for is drawn on flush.
package unnamed;

public class RendererBase {
    /** The controller this renderer draws for, set when the controller takes it. */
    public WatchFaceController controller;
    /** Set by invalidate, cleared when the frame is drawn. */
    public boolean framePending;
    public boolean released;

    public void invalidate() {
        framePending = true;
    }

    /** Draws the pending frame now, if any. */
    public void flush() {
        if (framePending && !released) {
            framePending = false;
            if (controller != null) {
                controller.drawPending = false;
            }
            renderFrame();
        }
    }

    /** Draws one frame; the watch face's renderer overrides it. */
    public void renderFrame() {
    }

    public void release() {
        released = true;
        framePending = false;
    }

    /** The interactive frame interval the watch face asked for (0: no limit given). */
    public long interactiveDrawModeUpdateDelayMillis;

    /** Whether frames follow each other (interactive and visible): not in ambient mode, not released. */
    public boolean shouldAnimate() {
        if (released) {
            return false;
        }
        Boolean ambient = controller == null ? null : (Boolean) controller.watchState.isAmbient.getValue();
        return ambient == null || !ambient;
    }
}
