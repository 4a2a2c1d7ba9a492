// Stand-in for Jetpack Compose's VectorizedDurationBasedAnimationSpec (renamed internal): a vectorized spec with a fixed duration.
package unnamed;

public interface TimedVectorSpec extends SourceNode {
}
