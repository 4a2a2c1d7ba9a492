// Stand-in for Wear Compose's SwipeToDismissBoxState (renamed internal): the state of a swipe-to-dismiss box; callers only hand it on.
package unnamed;

public final class SwipeDismissBoxState {
}
