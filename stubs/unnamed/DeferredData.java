// Stand-in for Jetpack Compose animation's Transition.DeferredAnimation.DeferredAnimationData (renamed internal): the animation of a deferred animation, with the functions giving its target value for a state and its spec for a segment.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeferredData {
    public final SwitchThumbState animation;
    public Function1<Object, Object> targetFor;
    public Function1<Object, Object> specFor;

    public DeferredData(SwitchThumbState animation, Function1<Object, Object> specFor, Function1<Object, Object> targetFor) {
        this.animation = animation;
        this.specFor = specFor;
        this.targetFor = targetFor;
    }
}
