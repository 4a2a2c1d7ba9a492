// Stand-in for Jetpack Compose animation's AnimationState.animateTo (renamed internal, SuspendAnimationKt): no frame clock drives animations here, so a run ends at once at its target; the frame block sees that one frame.
package unnamed;

public final class AnimationCalls {
    private AnimationCalls() {
    }

    /**
     * animateTo$default(state, targetValue, animationSpec, sequentialAnimation, block, mask): one frame at
     * targetValue is handed to block, then copied into state (not running). An exception the block throws
     * (a cancellation that ends the scroll) goes on to the caller, as in the library.
     */
    public static Object animateTo(AnimState state, float targetValue, Object animationSpec, boolean sequentialAnimation,
                                   ComposeLambda2 block, int mask) {
        AnimationInstance frame = new AnimationInstance(targetValue, null, state.velocityVector,
                state.lastFrameTimeNanos, targetValue, state.lastFrameTimeNanos, null);
        try {
            block.invoke(frame);
        } finally {
            frame.isRunning = false;
            frame.updateState(state);
        }
        return KotlinUnit.INSTANCE;
    }
}
