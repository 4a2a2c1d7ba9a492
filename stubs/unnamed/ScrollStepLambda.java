// Stand-in for Jetpack Compose's frame block of LazyLayoutScrollScope.animateScrollToItem while the item is not yet found (renamed internal lambda): scrolls by each frame's step, teleports close to far items, and ends the pass when the item shows or the list overshoots it.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class ScrollStepLambda implements ComposeLambda2 {
    public final ScrollScope scope;
    public final int index;
    public final float target;
    /** The value scrolled so far in this pass. */
    public final Ref.FloatRef previous;
    /** Cleared when the scroll should stop looping. */
    public final BooleanBox loop;
    public final boolean forward;
    public final float boundDistance;
    public final Ref.IntRef loops;
    public final int teleportCount;
    public final int offset;
    /** The animation state of the pass (an AnimState), handed on when the item is found. */
    public final Ref.ObjectRef animation;

    public ScrollStepLambda(ScrollScope scope, int index, float target, Ref.FloatRef previous, BooleanBox loop,
                            boolean forward, float boundDistance, Ref.IntRef loops, int teleportCount, int offset,
                            Ref.ObjectRef animation) {
        this.scope = scope;
        this.index = index;
        this.target = target;
        this.previous = previous;
        this.loop = loop;
        this.forward = forward;
        this.boundDistance = boundDistance;
        this.loops = loops;
        this.teleportCount = teleportCount;
        this.offset = offset;
        this.animation = animation;
    }

    @Override
    public Object invoke(Object argument) {
        AnimationInstance frame = (AnimationInstance) argument;
        FlowScope2 state = scope.state;
        float value = ((Number) frame.value).floatValue();
        if (!isItemVisible(state)) {
            // Springs can overshoot: the value is kept within the target.
            float coerced = target > 0f ? Math.min(value, target) : Math.max(value, target);
            float delta = coerced - previous.element;
            float consumed = scope.scrollBy(delta);
            if (!isItemVisible(state)) {
                if (delta != consumed) {
                    frame.cancelAnimation();
                    loop.value = false;
                    return KotlinUnit.INSTANCE;
                }
                previous.element += delta;
                if (forward ? value > boundDistance : value < -boundDistance) {
                    frame.cancelAnimation();
                }
                if (forward) {
                    if (loops.element >= 2 && index - scope.lastVisibleIndex() > teleportCount) {
                        state.snapToItem(index - teleportCount, 0);
                    }
                } else if (loops.element >= 2 && state.firstVisibleIndex() - index > teleportCount) {
                    state.snapToItem(index + teleportCount, 0);
                }
            }
        }
        if (isOvershot(state)) {
            state.snapToItem(index, offset);
            loop.value = false;
            frame.cancelAnimation();
            return KotlinUnit.INSTANCE;
        }
        if (isItemVisible(state)) {
            throw new ItemFoundException(ScrollScope.distanceTo(scope, index), (AnimState) animation.element);
        }
        return KotlinUnit.INSTANCE;
    }

    /** Whether item index is among the visible items (AttributeReader.isIndexInWindow). */
    private boolean isItemVisible(FlowScope2 state) {
        return index <= scope.lastVisibleIndex() && state.firstVisibleIndex() <= index;
    }

    /** Whether the list went past the item (or its offset) in the scroll's direction. */
    private boolean isOvershot(FlowScope2 state) {
        int first = state.firstVisibleIndex();
        int firstOffset = state.firstVisibleOffset();
        if (forward) {
            return first > index || (first == index && firstOffset > offset);
        }
        return first < index || (first == index && firstOffset < offset);
    }
}
