// Stand-in for Jetpack Compose's scroll scope of a scrollable node (renamed internal): the scrolling logic a scroll request goes through.
package unnamed;

public final class ScrollHandle {
    public final Object logic;

    public ScrollHandle(Object logic) {
        this.logic = logic;
    }
}
