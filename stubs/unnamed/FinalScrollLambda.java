// Stand-in for Jetpack Compose's last frame block of LazyLayoutScrollScope.animateScrollToItem (renamed internal lambda): scrolls by each frame's step toward the found item, stopping at the target or where the list stops consuming.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class FinalScrollLambda implements ComposeLambda2 {
    public final float target;
    /** The value scrolled so far. */
    public final Ref.FloatRef previous;
    public final ScrollScope scope;
    public final int kind;

    public FinalScrollLambda(float target, Ref.FloatRef previous, ScrollScope scope, int kind) {
        this.target = target;
        this.previous = previous;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        AnimationInstance frame = (AnimationInstance) argument;
        float value = ((Number) frame.value).floatValue();
        // Springs can overshoot: the value is kept within the target.
        float coerced = target > 0f ? Math.min(value, target) : target < 0f ? Math.max(value, target) : 0f;
        float delta = coerced - previous.element;
        float consumed = scope.scrollBy(delta);
        if (delta != consumed || coerced != value) {
            frame.cancelAnimation();
        }
        previous.element += consumed;
        return KotlinUnit.INSTANCE;
    }
}
