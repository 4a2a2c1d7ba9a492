// Stand-in for Jetpack Compose's ComposeScrollCaptureCallback (renamed internal; the Compose renderer is not rebuilt): the platform scroll-capture callback of one scrollable node; it captures the node's viewport as the host view draws it now, without scrolling the node, and tells the scroll capture's in-progress state (ContentInfoWrapper kind 2) when a session starts and ends.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureSession;
import android.view.View;

import java.util.function.Consumer;

public final class ScrollCaptureDelegate implements ScrollCaptureCallback {
    public final Object node;
    /** The node's viewport in window coordinates. */
    public final BoundsRect viewportBoundsInWindow;
    public final CoroutineScope coroutineScope;
    public final ContentInfoWrapper listener;
    public final View view;

    public ScrollCaptureDelegate(Object node, BoundsRect viewportBoundsInWindow, CoroutineScope coroutineScope, ContentInfoWrapper listener, View view) {
        this.node = node;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coroutineScope = coroutineScope;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        onReady.accept(AppHelpers.toRect(viewportBoundsInWindow));
    }

    @Override
    public void onScrollCaptureStart(ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        ((MutableStateImpl) listener.info).setValue(Boolean.TRUE);
        onReady.run();
    }

    /** Draws the part of captureArea inside the viewport, as the view shows it now, and reports that part. */
    @Override
    public void onScrollCaptureImageRequest(ScrollCaptureSession session, CancellationSignal signal, Rect captureArea, Consumer<Rect> onComplete) {
        Rect viewport = AppHelpers.toRect(viewportBoundsInWindow);
        Rect captured = new Rect(captureArea);
        if (!captured.intersect(0, 0, viewport.width(), viewport.height())) {
            onComplete.accept(new Rect());
            return;
        }
        Canvas canvas = session.getSurface().lockHardwareCanvas();
        try {
            canvas.translate(-(viewport.left + captured.left), -(viewport.top + captured.top));
            view.draw(canvas);
        } finally {
            session.getSurface().unlockCanvasAndPost(canvas);
        }
        onComplete.accept(captured);
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        ((MutableStateImpl) listener.info).setValue(Boolean.FALSE);
        onReady.run();
    }
}
