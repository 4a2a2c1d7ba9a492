// Stand-in for Jetpack Compose's DragEvent.DragDelta (renamed internal): the pointer moved by delta (Offset, packed floats, x high and y low) during a drag.
package unnamed;

public final class DragDelta implements DragEvent {
    public final long delta;

    public DragDelta(long delta) {
        this.delta = delta;
    }
}
