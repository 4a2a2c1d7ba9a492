// Stand-in for Jetpack Compose's VectorizedFiniteAnimationSpec (renamed internal): an animation of a vector, dimension by dimension.
package unnamed;

public interface VectorEvaluator {
    Vector computeValue(long playTimeNanos, Vector initialValue, Vector targetValue, Vector initialVelocity);

    Vector computeVelocity(long playTimeNanos, Vector initialValue, Vector targetValue, Vector initialVelocity);

    Vector computeEndVelocity(Vector initialValue, Vector targetValue, Vector initialVelocity);

    long computeMaxDuration(Vector initialValue, Vector targetValue, Vector initialVelocity);
}
