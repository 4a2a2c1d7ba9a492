// Stand-in for Jetpack Compose animation's AnimationEndReason (renamed internal): why an Animatable's run ended.
package unnamed;

public enum AnimationEndReason {
    BoundReached,
    Finished
}
