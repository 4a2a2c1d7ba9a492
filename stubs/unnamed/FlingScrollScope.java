// Stand-in for the ScrollScope Jetpack Compose's ScrollingLogic.doFlingAnimation hands its fling behavior (renamed internal object): a fling's pixels go through the node's scroll scope as a side effect, reversed where the layout is.
package unnamed;

public final class FlingScrollScope {
    public final int kind;
    public final ScrollLogic logic;
    /** The node's scroll scope the fling scrolls in. */
    public final ScrollHandle handle;

    public FlingScrollScope(int kind, ScrollLogic logic, ScrollHandle handle) {
        this.kind = kind;
        this.logic = logic;
        this.handle = handle;
    }

    /** scrollBy(pixels): the pixels consumed, along the axis. */
    public float scrollBy(float pixels) {
        ScrollLogic target = handle.logic;
        return logic.reverse(logic.toFloat(target.performScroll(target.scope, logic.toOffset(logic.reverse(pixels)), 2)));
    }
}
