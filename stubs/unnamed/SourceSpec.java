// Stand-in for Jetpack Compose's FloatAnimationSpec (renamed internal): how one float animates from an initial to a target value.
package unnamed;

public interface SourceSpec {
    float valueAt(float initialValue, float targetValue, float initialVelocity, long playTimeNanos);

    float velocityAt(float initialValue, float targetValue, float initialVelocity, long playTimeNanos);

    float endVelocityAt(float initialValue, float targetValue, float initialVelocity);

    long maxDuration(float initialValue, float targetValue, float initialVelocity);
}
