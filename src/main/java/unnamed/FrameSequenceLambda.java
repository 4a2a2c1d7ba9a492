/*
 * Runs once per frame with the frame time in nanoseconds. It builds a fresh animation instance
 * from the initial value, the timed animation's current spec and velocity, and the frame spec. It
 * then advances that instance to the frame time against the threshold, passing the frame callback
 * and the follow-up lambda, and stores it in the shared holder.
 */
package unnamed;

public final class FrameSequenceLambda implements ComposeLambda2 {
    public FrameSequenceLambda(ObjectValueHolder holder, Object initial, TimedAnimation animationState, FrameSpec spec, AnimState onFrame, float threshold, ComposeLambda2 next) {
        this.holder = holder;
        this.initial = initial;
        this.animationState = animationState;
        this.spec = spec;
        this.onFrame = onFrame;
        this.threshold = threshold;
        this.next = next;
    }

    @Override
    public final Object invoke(Object object) {
        long frameTimeNanos = (Long) object;
        TimedAnimation animationState = this.animationState;
        MotionSpec spec = animationState.getSpec();
        Object velocity = animationState.getVelocity();
        AnimState onFrame = this.onFrame;
        AnimationCallback callback = new AnimationCallback(1, onFrame);

        AnimationInstance newAnimation = new AnimationInstance(initial, spec, this.spec, frameTimeNanos, velocity, frameTimeNanos, callback);
        GlucoseUiHelpers.advanceAnimation(newAnimation, frameTimeNanos, threshold, animationState, onFrame, next);

        // The holder is set only after advancing, so it receives the instance already moved to
        // this frame.
        holder.value = newAnimation;
        return KotlinUnit.INSTANCE;
    }

    public final ObjectValueHolder holder;
    public final AnimState onFrame;
    public final TimedAnimation animationState;
    public final float threshold;
    public final Object initial;
    public final FrameSpec spec;
    public final ComposeLambda2 next;
}
