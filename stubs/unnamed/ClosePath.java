// Stand-in for Jetpack Compose's PathNode.Close (renamed internal): one command of a vector path.
package unnamed;

/** Closes the current subpath; neither a curve nor a quadratic (FlaggedPacket flags 3). */
public final class ClosePath extends FlaggedPacket {
    public static final ClosePath INSTANCE = new ClosePath();

    private ClosePath() {
        super(3);
    }
}
