// Stand-in for Jetpack Compose's FiniteAnimationSpec (renamed internal): an AnimationSpec that ends (the spec an enter/exit transition such as Slide keeps).
package unnamed;

public interface FlowReducer extends SourceFactory {
}
