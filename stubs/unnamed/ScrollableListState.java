// Stand-in for Compose's lazy list state as a scroll target (renamed internal): scrolls to an item with an offset.
package unnamed;

public interface ScrollableListState {
    /** Scrolls so item index is at the start with offset pixels scrolled past; may suspend. */
    Object scrollToItem(int index, int offset, Continuation continuation);

    /**
     * Runs block (a suspend lambda over this state) as a scroll at the given priority; no other
     * scroll runs here to wait for or cancel.
     */
    default Object scroll(ScrollPriority priority, BaseTask block, Continuation continuation) {
        return ((BaseTask) block.create(continuation, this)).invokeSuspend(KotlinUnit.INSTANCE);
    }
}
