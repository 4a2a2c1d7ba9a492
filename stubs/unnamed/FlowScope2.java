// Stand-in for Jetpack Compose's LazyListState as the lazy list reads it (renamed internal; no measuring): the first visible item and its offset, the modifiers and interaction source the list is built with.
package unnamed;

public class FlowScope2 implements ScrollableListState {
    public final IntStateCell firstVisibleItemIndex;
    public final IntStateCell firstVisibleItemScrollOffset;
    /** Where the list's drags and flings are emitted. */
    public final FlowScope interactionSource = new FlowScope();
    /** The remeasurement and await-layout modifiers; nothing is measured here, so they add nothing. */
    public final Chainable contentModifier = NoOpModifier.INSTANCE;
    public final Chainable focusModifier = NoOpModifier.INSTANCE;
    /** The item-placement modifier; adds nothing here. */
    public final Chainable clipShape = NoOpModifier.INSTANCE;
    /** Beyond-bounds info and prefetch state of the list; none here. */
    public Object enabledState;
    public Object decoration;
    /** The item count and visible items of the last layout; none laid out here until set. */
    public ListLayoutInfo layoutInfo = new ListLayoutInfo(0, new int[0], new int[0], new int[0]);

    /** The last measure result (a ScrollPosition) as a state; null until the list is measured. */
    public final MutableState2 layoutState = new MutableStateImpl(null);
    /** The prefetch state of the list: where items to compose ahead are scheduled. */
    public final LayoutPrefetchState prefetchState = new LayoutPrefetchState();
    /** Whether the list's prefetches are scheduled with high priority. */
    public boolean highPriority;

    public FlowScope2() {
        this(0, 0);
    }

    public FlowScope2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = new IntStateCell(firstVisibleItemIndex);
        this.firstVisibleItemScrollOffset = new IntStateCell(firstVisibleItemScrollOffset);
    }

    public int firstVisibleIndex() {
        return firstVisibleItemIndex.get();
    }

    public int firstVisibleOffset() {
        return firstVisibleItemScrollOffset.get();
    }

    public ListLayoutInfo layoutInfo() {
        return layoutInfo;
    }

    /** Moves the list to item index, scrolled by scrollOffset, without animation. */
    public void snapToItem(int index, int scrollOffset) {
        firstVisibleItemIndex.set(index);
        firstVisibleItemScrollOffset.set(scrollOffset);
    }

    /** scrollToItem: moves the list to item index, scrolled by scrollOffset; finishes at once. */
    public Object process(int index, int scrollOffset, BaseTask continuation) {
        firstVisibleItemIndex.set(index);
        firstVisibleItemScrollOffset.set(scrollOffset);
        return KotlinUnit.INSTANCE;
    }

    /** ScrollableListState.scrollToItem: the same move as process, as a scroll target is asked for it. */
    @Override
    public Object scrollToItem(int index, int offset, Continuation continuation) {
        snapToItem(index, offset);
        return KotlinUnit.INSTANCE;
    }
}
