// Stand-in for Jetpack Compose's FiniteAnimationSpec (renamed internal): the animation spec a Slide transition keeps; callers only compare it.
package unnamed;

public interface FlowReducer {
}
