// Stand-in for Jetpack Compose's Transition.TransitionAnimationState (renamed internal): one value animated by a transition, its current value and velocity vector, and the converter to and from vectors.
package unnamed;

public class SwitchThumbState implements MutableState2 {
    public final Object transition;
    /** The current value (the thumb's fraction). */
    public Object value;
    /** The velocity as an animation vector. */
    public Object velocityVector;
    public final Object converter;
    public Object initialValue;
    public Object targetValue;
    public AnimSpec animationSpec;

    public SwitchThumbState(Object transition, Object initialValue, Object velocityVector, Object converter) {
        this.transition = transition;
        this.value = initialValue;
        this.velocityVector = velocityVector;
        this.converter = converter;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * A seeked transition gives both endpoints (updateInitialAndTargetValue). No frame clock runs
     * the animation here, so the value goes to the target at once, as the transition's pass ends at once.
     */
    public void updateTargets(Object initialValue, Object targetValue, AnimSpec spec) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.animationSpec = spec;
        this.value = targetValue;
    }

    /** A new target and spec (updateTargetValue); the value goes to it at once, as in updateTargets. */
    public void updateInitial(Object targetValue, AnimSpec spec, Object unused1, Object unused2) {
        this.targetValue = targetValue;
        this.animationSpec = spec;
        this.value = targetValue;
    }
}
