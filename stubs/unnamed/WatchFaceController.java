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

    /** When the next frame is due (ms), as the last drawn frame set it. */
    public long nextDrawTimeMillis;
    /** The latest value the host reads back (InteractiveWatchFaceImpl's getters); set by whoever produces it. */
    public volatile Object latestValue;
    /** The watch face's complication slots and its user-style repository; set when the watch face is made. */
    public ComplicationSlots slotRegistry;
    public UserStyleRepository styleHolder;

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

    /** How long until the next frame: from beginFrameTimeMillis one renderer interval on, never negative. */
    public long computeDelayTillNextFrame(long beginFrameTimeMillis, long currentTimeMillis, java.time.Instant nowInstant) {
        long next = beginFrameTimeMillis + renderer.interactiveDrawModeUpdateDelayMillis;
        return Math.max(0L, next - currentTimeMillis);
    }

    /**
     * Sets the watch face up for one render with the given style and complication data (null: keep
     * the own); closing the session puts back the style and the data that were there.
     */
    public RenderSession prepareRender(UserStyleState userStyle, java.util.Map<Integer, ?> data, java.time.Instant instant) {
        final UserStyleState oldStyle = styleHolder == null ? null : styleHolder.userStyle;
        if (userStyle != null && styleHolder != null) {
            styleHolder.userStyle = userStyle;
        }
        final java.util.HashMap<ComplicationEntry, Object> oldData = new java.util.HashMap<>();
        if (data != null && slotRegistry != null) {
            for (java.util.Map.Entry<Integer, ?> entry : data.entrySet()) {
                ComplicationEntry slot = (ComplicationEntry) slotRegistry.slots.get(entry.getKey());
                if (slot != null) {
                    oldData.put(slot, slot.complicationData.getValue());
                    slot.setComplicationData(entry.getValue(), instant);
                }
            }
        }
        return new RenderSession(() -> {
            if (userStyle != null && styleHolder != null) {
                styleHolder.userStyle = oldStyle;
            }
            for (java.util.Map.Entry<ComplicationEntry, Object> entry : oldData.entrySet()) {
                entry.getKey().complicationData.setValue(entry.getValue());
            }
        });
    }
}
