// Stand-in for AndroidX Wear's CanvasComplicationDrawable drawable callback (renamed internal, kind 1 of a shared callback class): a redraw request of the complication drawable is passed on as an invalidation of the watch face.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackRelay implements Drawable.Callback {
    public final int kind;
    public final ComplicationRenderer renderer;

    public DrawableCallbackRelay(int kind, ComplicationRenderer renderer) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // A slot made without the host's invalidation source (the app's own watch face, which draws
        // its frames itself) has nobody to tell.
        if (renderer.clock != null) {
            renderer.clock.invalidateSource();
        }
    }

    /** The drawable's own animations are not scheduled; the watch face redraws on its frames. */
    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }
}
