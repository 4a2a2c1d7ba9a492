// Stand-in for the listener a gesture-detector holder gives its GestureDetector (renamed internal): forwards each gesture to the holder's GestureCallback.
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Passes each gesture the detector reports on to the GestureCallback in the owner's file field and
 * returns that callback's answer unchanged, so whether a gesture counts as handled is decided
 * there.
 */
public final class StoreGestureListener implements GestureDetector.OnGestureListener {
    public final FileRecordStore owner;

    public StoreGestureListener(FileRecordStore owner) {
        this.owner = owner;
    }

    /**
     * Reads owner.file again on every event instead of caching it, so a callback set later is
     * used; if the field holds anything but a GestureCallback, the cast throws.
     */
    private GestureCallback callback() {
        return (GestureCallback) owner.file;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return callback().onDown(e);
    }

    @Override
    public void onShowPress(MotionEvent e) {
        callback().onShowPress(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return callback().onSingleTapUp(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The distances go through as the detector gives them: the movement since the previous
        // scroll event, not since e1.
        return callback().onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        callback().onLongPress(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return callback().onFling(e1, e2, velocityX, velocityY);
    }
}
