// Stand-in for Jetpack Compose's DragEvent.DragStarted (renamed internal): a drag began at startPoint (Offset, packed floats, x high and y low).
package unnamed;

public final class DragStarted implements DragEvent {
    public final long startPoint;

    public DragStarted(long startPoint) {
        this.startPoint = startPoint;
    }
}
