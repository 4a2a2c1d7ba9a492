// Stand-in for Jetpack Compose's StartDelayVectorizedAnimationSpec (renamed internal): a vectorized spec that starts after a delay.
package unnamed;

public final class DelayedSource implements SourceNode {
    public final SourceNode source;
    /** The delay in milliseconds. */
    public final long delay;

    public DelayedSource(SourceNode source, long delay) {
        this.source = source;
        this.delay = delay;
    }
}
