// Stand-in for Jetpack Compose animation's per-frame block of Animatable.runAnimation (renamed internal lambda): copies each frame into the Animatable and stops the run at a bound.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class AnimatableFrameBlock implements ComposeLambda2 {
    public final Animatable owner;
    public final AnimState endState;
    /** Set when a frame went past a bound and the run was cancelled. */
    public final Ref.BooleanRef clampingNeeded;

    public AnimatableFrameBlock(Animatable owner, AnimState endState, Ref.BooleanRef clampingNeeded) {
        this.owner = owner;
        this.endState = endState;
        this.clampingNeeded = clampingNeeded;
    }

    @Override
    public Object invoke(Object argument) {
        AnimationInstance scope = (AnimationInstance) argument;
        scope.updateState(owner.internalState);
        Object value = scope.value;
        Object clamped = owner.clampToBounds(value);
        if (!clamped.equals(value)) {
            owner.internalState.value = clamped;
            endState.value = clamped;
            scope.cancelAnimation();
            clampingNeeded.element = true;
        }
        return KotlinUnit.INSTANCE;
    }
}
