// Stand-in for Jetpack Compose's DragStopped event (renamed internal): a drag ended, with its velocity (packed floats, x high and y low).
package unnamed;

public final class StopSignal implements DragEvent {
    public final long velocity;

    public StopSignal(long velocity) {
        this.velocity = velocity;
    }
}
