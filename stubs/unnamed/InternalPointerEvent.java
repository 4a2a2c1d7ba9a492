// Stand-in for Jetpack Compose's InternalPointerEvent (renamed internal): the pointer changes of one platform event by pointer id, with the event they came from.
package unnamed;

public class InternalPointerEvent {
    /** The changes by pointer id. */
    public final android.util.LongSparseArray changes;
    public final android.view.MotionEvent motionEvent;

    public InternalPointerEvent(android.util.LongSparseArray changes, android.view.MotionEvent motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
    }
}
