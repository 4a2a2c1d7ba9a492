// Stand-in for Jetpack Compose's AndroidComposeView hover handling (renamed internal): the view that replays its last pointer event (RunnableTask kind 2) so hover state follows a layout change.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class PointerHostView extends View {
    public MotionEvent previousMotionEvent;
    public long lastEventTime;

    public PointerHostView(Context context) {
        super(context);
    }

    /** Dispatches a copy of the event with the given action and time, as if it had come again. */
    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action,
                event.getX(), event.getY(), event.getMetaState());
        try {
            if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) {
                dispatchGenericMotionEvent(copy);
            } else {
                dispatchTouchEvent(copy);
            }
        } finally {
            copy.recycle();
        }
    }
}
