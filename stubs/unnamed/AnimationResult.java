// Stand-in for Jetpack Compose animation's AnimationResult (renamed internal): the state an Animatable's run ended in and why it ended.
package unnamed;

public final class AnimationResult {
    public final AnimState endState;
    public final AnimationEndReason endReason;

    public AnimationResult(AnimState endState, AnimationEndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public String toString() {
        return "AnimationResult(endReason=" + endReason + ", endState=" + endState + ')';
    }
}
