// Stand-in for Jetpack Compose's TwoWayConverter (renamed internal): the converter of an animated value to and from its AnimationVector; callers only hold and pass it.
package unnamed;

public interface MotionSpec {
}
