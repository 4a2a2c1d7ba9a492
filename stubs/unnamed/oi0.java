// Stand-in for the per-frame block of AnimationSuspendLambda's kind 3 loop (raw name kept: an unidentified library internal lambda whose body is stated nowhere): running it throws "not available".
package unnamed;

public final class oi0 implements ComposeLambda2 {
    public final tc3 node;
    /** The motion duration scale of the loop's coroutine context. */
    public final float durationScale;
    public final int kind;

    public oi0(tc3 node, float durationScale, int kind) {
        this.node = node;
        this.durationScale = durationScale;
        this.kind = kind;
    }

    /** Called with the frame time in nanoseconds (a Long). */
    @Override
    public Object invoke(Object frameTimeNanos) {
        throw new UnsupportedOperationException("not available: the body of this library frame block is not stated");
    }
}
