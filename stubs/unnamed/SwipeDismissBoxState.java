// Stand-in for Wear Compose's SwipeToDismissBoxState (renamed internal): the state of a swipe-to-dismiss box, whether it shows its content or was swiped away.
package unnamed;

public final class SwipeDismissBoxState {
    /** True once the box was swiped away. */
    public boolean dismissed;
}
