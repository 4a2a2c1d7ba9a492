// Stand-in for Jetpack Compose's Transition.TransitionAnimationState (renamed internal): one value animated by a transition, its current value and velocity vector, and the converter to and from vectors.
package unnamed;

public class SwitchThumbState {
    public final Object transition;
    /** The current value (the thumb's fraction). */
    public Object value;
    /** The velocity as an animation vector. */
    public Object velocityVector;
    public final Object converter;

    public SwitchThumbState(Object transition, Object initialValue, Object velocityVector, Object converter) {
        this.transition = transition;
        this.value = initialValue;
        this.velocityVector = velocityVector;
        this.converter = converter;
    }

    public Object getValue() {
        return value;
    }
}
