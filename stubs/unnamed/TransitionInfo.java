// Stand-in for a Compose shared-transition record (renamed internal): the time (a packed TransformOrigin) a transition state carries.
package unnamed;

public final class TransitionInfo {
    public final long time;

    public TransitionInfo(long time) {
        this.time = time;
    }
}
