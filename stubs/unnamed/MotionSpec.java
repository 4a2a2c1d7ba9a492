// Stand-in for Jetpack Compose's TwoWayConverter (renamed internal): converts an animated value to and from its AnimationVector.
package unnamed;

public interface MotionSpec {
    FrameSpec convertToVector(Object value);

    Object convertFromVector(FrameSpec vector);
}
