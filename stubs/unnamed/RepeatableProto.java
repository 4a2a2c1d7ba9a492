// Stand-in for Wear ProtoLayout's Repeatable proto message (renamed internal): how many times an animation runs and whether it runs back the other way each time.
package unnamed;

public final class RepeatableProto {
    public final int iterations;
    /** The proto's RepeatMode number: 1 restarts, 2 reverses. */
    public final int repeatMode;

    public RepeatableProto(int iterations, int repeatMode) {
        this.iterations = iterations;
        this.repeatMode = repeatMode;
    }
}
