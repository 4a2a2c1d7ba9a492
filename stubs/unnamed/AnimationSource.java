// Stand-in for Jetpack Compose's State<Float> of an animated value (renamed internal): the current value of the animation.
package unnamed;

public interface AnimationSource {
    float current();
}
