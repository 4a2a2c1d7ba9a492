// Stand-in for Jetpack Compose's FiniteAnimationSpec (renamed internal): how an animated value moves to its target.
package unnamed;

public interface AnimSpec {
}
