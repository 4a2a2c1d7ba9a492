// Stand-in for Jetpack Compose's DragEvent (renamed internal): one event of a drag gesture as a draggable node's channel carries it (DragStarted, DragDelta, DragStopped, DragCancelled).
package unnamed;

public interface DragEvent {
}
