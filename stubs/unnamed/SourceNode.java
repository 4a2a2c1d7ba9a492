// Stand-in for Jetpack Compose's VectorizedAnimationSpec (renamed internal): an animation spec over animation vectors; callers only create and wrap them.
package unnamed;

public interface SourceNode {
}
