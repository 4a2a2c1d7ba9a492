/*
 * Implements SurfaceHolder without any backing surface. It keeps a set of registered callbacks and
 * reports a frame sized from the watch face instance params, and every other SurfaceHolder
 * operation throws OperationNotImplementedError. Callers can therefore only add or remove
 * callbacks and query the frame; asking for a surface, a canvas, a size or a format fails
 * immediately.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.wear.watchface.control.data.HeadlessWatchFaceInstanceParams;

import java.util.HashSet;

// SurfaceHolder for headless rendering: only tracks callbacks and reports the frame size from the params.
public final class HeadlessSurfaceHolder implements SurfaceHolder {
    public final HeadlessWatchFaceInstanceParams params;
    /**
     * Because this is a set, adding the same callback twice stores it once, and removing one that
     * was never added does nothing.
     */
    public final HashSet<Callback> callbacks;

    @Override
    public final void addCallback(SurfaceHolder.Callback callback) {
        // Calling getClass on the argument makes a null callback throw NullPointerException before
        // it reaches the set.
        callback.getClass();
        this.callbacks.add(callback);
    }

    @Override
    public final Surface getSurface() {
        throw new OperationNotImplementedError(0);
    }

    @Override
    public final Rect getSurfaceFrame() {
        // The frame always starts at the origin: params of width 400 and height 300 give Rect(0,
        // 0, 400, 300). A new Rect is built on each call, so callers can change the returned one
        // freely.
        return new Rect(0, 0, this.params.width, this.params.height);
    }

    @Override
    public final boolean isCreating() {
        throw new OperationNotImplementedError(0);
    }

    @Override
    public final Canvas lockCanvas() {
        throw new OperationNotImplementedError(0);
    }

    @Override
    public final Canvas lockCanvas(Rect dirty) {
        throw new OperationNotImplementedError(0);
    }

    @Override
    public final void removeCallback(SurfaceHolder.Callback callback) {
        // Rejects null the same way addCallback does.
        callback.getClass();
        this.callbacks.remove(callback);
    }

    @Override
    public final void setFixedSize(int width, int height) {
        throw new OperationNotImplementedError(0);
    }

    @Override
    public final void setFormat(int format) {
        throw new OperationNotImplementedError(0);
    }

    @Override
    public final void setKeepScreenOn(boolean screenOn) {
        throw new OperationNotImplementedError(0);
    }

    @Override
    public final void setSizeFromLayout() {
        throw new OperationNotImplementedError(0);
    }

    @Override
    public final void setType(int type) {
        throw new OperationNotImplementedError(0);
    }

    @Override
    public final void unlockCanvasAndPost(Canvas canvas) {
        throw new OperationNotImplementedError(0);
    }

    public HeadlessSurfaceHolder(HeadlessWatchFaceInstanceParams params) {
        this.params = params;
        this.callbacks = new HashSet();
    }
}
