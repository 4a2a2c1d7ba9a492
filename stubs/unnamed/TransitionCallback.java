// Stand-in for Jetpack Compose's AnimatedContent transition-spec lambda (renamed internal): what a navigation transition is built with; callers only hand it on.
package unnamed;

public interface TransitionCallback {
}
