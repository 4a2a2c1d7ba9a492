// Stand-in for Compose's lazy list state as a scroll target (renamed internal): scrolls to an item with an offset.
package unnamed;

public interface ScrollableListState {
    /** Scrolls so item index is at the start with offset pixels scrolled past; may suspend. */
    Object scrollToItem(int index, int offset, Continuation continuation);
}
