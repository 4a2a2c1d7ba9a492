// Stand-in for Jetpack Compose's DragEvent.DragCancelled (renamed internal): the drag was cancelled.
package unnamed;

public final class DragCancelled implements DragEvent {
    public static final DragCancelled INSTANCE = new DragCancelled();

    private DragCancelled() {
    }
}
