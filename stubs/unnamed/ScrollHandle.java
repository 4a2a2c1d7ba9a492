// Stand-in for Jetpack Compose's scroll scope of a scrollable node (renamed internal): the scrolling logic a scroll request goes through.
package unnamed;

public final class ScrollHandle {
    public final ScrollLogic logic;

    public ScrollHandle(ScrollLogic logic) {
        this.logic = logic;
    }
}
