// Stand-in for Jetpack Compose's FiniteAnimationSpec (renamed internal): an AnimationSpec that ends; it makes the vectorized spec that moves an animated value to its target.
package unnamed;

public interface AnimSpec extends SourceFactory {
}
