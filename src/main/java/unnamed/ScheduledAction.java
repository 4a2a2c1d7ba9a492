/*
 * Adapts a frame-time callback to GlucoseUiHelpers.advanceAnimation, passing the fixed offset,
 * options, sink and next on every frame.
 */
package unnamed;

/** Per-frame callback that advances an animation by the frame time. */
public final class ScheduledAction implements ComposeLambda2 {

    public final ObjectValueHolder holder;
    public final float offset;
    public final TimedAnimation options;
    public final AnimState sink;
    public final ComposeLambda2 next;

    public ScheduledAction(ObjectValueHolder holder, float offset, TimedAnimation options,
            AnimState sink, ComposeLambda2 next) {
        this.holder = holder;
        this.offset = offset;
        this.options = options;
        this.sink = sink;
        this.next = next;
    }

    @Override
    public final Object invoke(Object frameMs) {
        long animationTime = (Long) frameMs;
        // holder.value is read fresh on each frame, so a replaced instance takes effect on the
        // next frame. The value must be an AnimationInstance.
        AnimationInstance animationState = (AnimationInstance) holder.value;
        GlucoseUiHelpers.advanceAnimation(animationState, animationTime, offset, options, sink, next);
        return KotlinUnit.INSTANCE;
    }
}
