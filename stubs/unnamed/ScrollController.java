// Stand-in for Jetpack Compose's LazyListState scroll part (renamed internal): the scroll position, the pending fractional scroll, the anchor that moves with it, and who is told of a scroll.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ScrollController {
    /** The current position (a scroll position object of the list). */
    public final MutableState2 positionState;
    /** Written after each applied scroll, so readers of it see a change. */
    public final MutableState2 changeSignal;
    /** The position of a second list kept in step with this one (null: none). */
    public ScrollPosition anchor;
    public float pendingScroll;
    public boolean dragging;
    public boolean reversed;
    public PrefetchHandle prefetch;
    public boolean canScrollBackward;
    public boolean canScrollForward;
    /** Each applied scroll: the pixels consumed and the position scrolled to. */
    public final List<Object[]> scrolls = new ArrayList<>();

    public ScrollController(MutableState2 positionState, MutableState2 changeSignal) {
        this.positionState = positionState;
        this.changeSignal = changeSignal;
    }

    public boolean canScrollBackward() {
        return canScrollBackward;
    }

    public boolean canScrollForward() {
        return canScrollForward;
    }

    public Object currentPosition() {
        return positionState.getValue();
    }

    /** Moves to position; reversed lists count from the end. */
    public void applyPosition(Object position, boolean reversed, boolean fromScroll) {
        this.reversed = reversed;
        positionState.setValue(position);
        if (fromScroll) dragging = false;
    }

    /** Tells of a scroll of consumed pixels that ended at position. */
    public void dispatchScroll(float consumed, Object position) {
        scrolls.add(new Object[] {consumed, position});
    }
}
