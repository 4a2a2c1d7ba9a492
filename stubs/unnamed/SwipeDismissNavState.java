// Stand-in for Wear Compose Navigation's SwipeDismissableNavHostState (renamed internal): the swipe-to-dismiss state a swipe-dismissable nav host goes back with.
package unnamed;

public final class SwipeDismissNavState {
    public final SwipeDismissBoxState swipeToDismissBoxState;

    public SwipeDismissNavState(SwipeDismissBoxState swipeToDismissBoxState) {
        this.swipeToDismissBoxState = swipeToDismissBoxState;
    }
}
