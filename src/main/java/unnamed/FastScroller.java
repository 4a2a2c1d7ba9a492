/*
 * Draws vertical and horizontal scrollbar tracks and thumbs over a RecyclerView as an item
 * decoration. It also tracks a hidden, visible or dragging state that drives a fade animation. The
 * constructor sizes the drawables, hooks listeners onto the shared animator, and registers the
 * scroller on the view as a decoration, an item-touch listener and, through a ScrollListener, a
 * scroll listener. setState moves between states: it starts a fade-in through show() and posts
 * hideRunnable on the view to hide the bars later. onDrawOver paints from the centre and size
 * fields, while the hit tests and getDeltaForDrag turn touch coordinates into thumb hits and
 * scroll deltas.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import java.util.ArrayList;

import androidx.annotation.NonNull;

public final class FastScroller extends ItemDecoration {

    /**
     * Delay before hideRunnable runs after a drag ends.
     */
    private static final int FADE_TIMEOUT_MS = 1200;
    /**
     * Delay before hideRunnable runs after the scroller enters the visible state.
     */
    private static final int MIN_PRESSED_TIMEOUT_MS = 1500;
    private static final int STATE_HIDDEN = 0;
    private static final int STATE_VISIBLE = 1;
    private static final int STATE_DRAGGING = 2;
    /**
     * animationState is 0 when idle. show() starts a fade-in only from 0 or from
     * ANIMATION_STATE_FADE_OUT.
     */
    private static final int ANIMATION_STATE_FADE_IN = 1;
    private static final int ANIMATION_STATE_FADE_OUT = 3;
    /**
     * Drawable states given to the vertical thumb, pressed when a drag begins and empty when it
     * ends.
     */
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = {};
    public final StateListDrawable verticalThumb;
    public final Drawable verticalTrack;
    public final StateListDrawable horizontalThumb;
    public final Drawable horizontalTrack;
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    public final int margin;
    public final int marginEnd;
    public RecyclerView recyclerView;
    /**
     * Each thumb is stored as a centre plus a size. Drawing and hit testing derive its edges as
     * the centre plus or minus half the size.
     */
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    /**
     * The last measured view size. Starting at 0 makes the first onDrawOver record the real size
     * and go hidden rather than draw.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    public boolean verticalDragging = false;
    public boolean horizontalDragging = false;
    public float verticalDragOffset;
    public float horizontalDragOffset;
    public int state = STATE_HIDDEN;
    public int lastState = STATE_HIDDEN;
    /**
     * Two-element ranges in the form getDeltaForDrag reads them: index 1 minus index 0 is the span
     * a drag is scaled against.
     */
    public final int[] horizontalRange = new int[2];
    public final int[] verticalRange = new int[2];
    /**
     * One animator running from 0 to 1 serves every fade; its listeners are added in the
     * constructor.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    public int animationState = 0;
    /**
     * Posted on the RecyclerView to hide the bars later. In setState every post comes right after
     * a removal, so at most one is pending.
     */
    public final ScrollbarHideRunnable hideRunnable = new ScrollbarHideRunnable(this);

    public FastScroller(@NonNull RecyclerView recyclerView, @NonNull StateListDrawable verticalThumbDrawable,
                        @NonNull Drawable verticalTrackDrawable, @NonNull StateListDrawable horizontalThumbDrawable,
                        @NonNull Drawable horizontalTrackDrawable, int defaultWidth, int margin, int marginEnd) {
        final ScrollListener listener = new ScrollListener(this);
        verticalThumb = verticalThumbDrawable;
        verticalTrack = verticalTrackDrawable;
        horizontalThumb = horizontalThumbDrawable;
        horizontalTrack = horizontalTrackDrawable;
        // Each size is the larger of defaultWidth and the drawable's intrinsic width. For example,
        // with defaultWidth 8, an intrinsic width of 12 gives 12, and -1 (no intrinsic size) gives
        // 8.
        verticalThumbWidth = Math.max(defaultWidth, verticalThumbDrawable.getIntrinsicWidth());
        verticalTrackWidth = Math.max(defaultWidth, verticalTrackDrawable.getIntrinsicWidth());
        horizontalThumbHeight = Math.max(defaultWidth, horizontalThumbDrawable.getIntrinsicWidth());
        horizontalTrackHeight = Math.max(defaultWidth, horizontalTrackDrawable.getIntrinsicWidth());
        this.margin = margin;
        this.marginEnd = marginEnd;
        verticalThumb.setAlpha(255);
        verticalTrack.setAlpha(255);
        animator.addListener(new CancellableAnimatorListener(this));
        animator.addUpdateListener(new IndexedUpdateListener(1, this));

        // Detach from the previous view (if any), then attach to the new one
        final RecyclerView current = this.recyclerView;
        if (current == recyclerView) {
            return;
        }
        if (current != null) {
            ArrayList decorations = current.mItemDecorations;
            LayoutManager currentLayout = current.mLayout;
            if (currentLayout != null) {
                currentLayout.assertNotInLayoutOrScroll("Cannot remove item decoration during a scroll  or layout");
            }
            decorations.remove(this);
            if (decorations.isEmpty()) {
                current.setWillNotDraw(current.getOverScrollMode() == View.OVER_SCROLL_NEVER);
            }
            current.markItemDecorInsetsDirty();
            current.requestLayout();
            RecyclerView previous = this.recyclerView;
            previous.mOnItemTouchListeners.remove(this);
            if (previous.mInterceptingOnItemTouchListener == this) {
                previous.mInterceptingOnItemTouchListener = null;
            }
            ArrayList previousScrollListeners = this.recyclerView.mScrollListeners;
            if (previousScrollListeners != null) {
                previousScrollListeners.remove(listener);
            }
            this.recyclerView.removeCallbacks(hideRunnable);
        }
        this.recyclerView = recyclerView;
        ArrayList decorations = recyclerView.mItemDecorations;
        LayoutManager layout = recyclerView.mLayout;
        // The layout manager check runs before the decoration list changes, so a failing assert
        // leaves the list as it was.
        if (layout != null) {
            layout.assertNotInLayoutOrScroll("Cannot add item decoration during a scroll  or layout");
        }
        // A view with willNotDraw set skips its own drawing. Clearing the flag when the first
        // decoration is added lets decorations be drawn.
        if (decorations.isEmpty()) {
            recyclerView.setWillNotDraw(false);
        }
        decorations.add(this);
        // Insets are marked dirty and a layout is requested so item offsets are recomputed with
        // this decoration included.
        recyclerView.markItemDecorInsetsDirty();
        recyclerView.requestLayout();
        this.recyclerView.mOnItemTouchListeners.add(this);
        RecyclerView attached = this.recyclerView;
        ArrayList scrollListeners = attached.mScrollListeners;
        // The scroll listener list is created lazily and may still be null here.
        if (scrollListeners == null) {
            scrollListeners = new ArrayList<>();
            attached.mScrollListeners = scrollListeners;
        }
        scrollListeners.add(listener);
    }

    /**
     * Scales the finger's travel along the range to content scroll. For range [100, 500], extent
     * 2000 and view size 1000: scrollRange is 400 and availableScroll is 1000, so moving from 200
     * to 240 gives (40/400)*1000 = 100. From a current position of 300 the new position is 400, so
     * 100 is returned.
     */
    public static int getDeltaForDrag(float start, float now, int[] range, int scrollExtent, int currentScrollPosition, int viewSize) {
        final int scrollRange = range[1] - range[0];
        if (scrollRange == 0) return 0;
        final int availableScroll = scrollExtent - viewSize;
        final int scrollDelta = (int) (((now - start) / scrollRange) * availableScroll);
        final int potentialNewPosition = currentScrollPosition + scrollDelta;
        // A move that would land outside [0, availableScroll) returns 0 rather than a clamped
        // delta. In the example above, a current position of 950 would give 1050, so the result is
        // 0.
        if (potentialNewPosition < availableScroll && potentialNewPosition >= 0) return scrollDelta;
        else return 0;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        final View view = recyclerView;
        // Draws only when the size matches the cached size and a fade state is active; each bar is
        // drawn only while its dragging flag is set.
        if (viewWidth == view.getWidth() && viewHeight == view.getHeight()) {
            if (animationState != 0) {
                if (verticalDragging) {
                    // x puts the bar flush with the right edge; y is the thumb's top edge.
                    final int x = viewWidth - verticalThumbWidth;
                    final int y = verticalThumbCenterY - verticalThumbHeight / 2;
                    verticalThumb.setBounds(0, 0, verticalThumbWidth, verticalThumbHeight);
                    verticalTrack.setBounds(0, 0, verticalTrackWidth, viewHeight);

                    if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        // Right-to-left: the bar sits on the left edge and the thumb is mirrored
                        verticalTrack.draw(canvas);
                        // The thumb is moved right by its own width and then mirrored, so after
                        // the flip it again covers 0 to its width at the left edge.
                        canvas.translate(verticalThumbWidth, y);
                        canvas.scale(-1f, 1f);
                        verticalThumb.draw(canvas);
                        // The scale and the translate are undone in reverse order, so the shared
                        // canvas returns to its original transform for later drawing.
                        canvas.scale(-1f, 1f);
                        canvas.translate(-verticalThumbWidth, -y);
                    } else {
                        // In left-to-right layouts both drawables are drawn after moving to the
                        // right edge, and the final translate reverses both moves.
                        canvas.translate(x, 0);
                        verticalTrack.draw(canvas);
                        canvas.translate(0, y);
                        verticalThumb.draw(canvas);
                        canvas.translate(-x, -y);
                    }
                }
                if (horizontalDragging) {
                    // y puts the bar on the bottom edge; x is the thumb's left edge.
                    final int y = viewHeight - horizontalThumbHeight;
                    final int x = horizontalThumbCenterX - horizontalThumbWidth / 2;
                    horizontalThumb.setBounds(0, 0, horizontalThumbWidth, horizontalThumbHeight);
                    // The track spans the whole width of the view
                    horizontalTrack.setBounds(0, 0, viewWidth, horizontalTrackHeight);

                    canvas.translate(0, y);
                    horizontalTrack.draw(canvas);
                    canvas.translate(x, 0);
                    horizontalThumb.draw(canvas);
                    canvas.translate(-x, -y);
                }
            }
            return;
        }
        // The size has changed, including on the first call: cache it and go hidden, which
        // invalidates the view and triggers a redraw.
        viewWidth = view.getWidth();
        viewHeight = view.getHeight();
        setState(STATE_HIDDEN);
    }

    public final boolean isPointInsideHorizontalThumb(final float x, final float y) {
        // The horizontal bar occupies the bottom horizontalThumbHeight pixels, and the edges are
        // inclusive. For example, centre 300 and width 100 accept x from 250 to 350.
        final int thumbY = viewHeight - horizontalThumbHeight;
        if (y < thumbY) return false;
        final int centerX = horizontalThumbCenterX;
        final int halfWidth = horizontalThumbWidth / 2;
        return x >= centerX - halfWidth && x <= centerX + halfWidth;
    }

    public final boolean isPointInsideVerticalThumb(final float x, final float y) {
        // In right-to-left layouts the vertical bar lies on the left edge, matching where
        // onDrawOver draws it.
        final boolean isRtl = recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        final boolean isTouchingThumb = isRtl ? x <= verticalThumbWidth : x >= viewWidth - verticalThumbWidth;
        if (!isTouchingThumb) return false;
        final int centerY = verticalThumbCenterY;
        final int halfHeight = verticalThumbHeight / 2;
        return y >= centerY - halfHeight && y <= centerY + halfHeight;
    }

    public final void setState(int state) {
        // The pressed look is applied only on the transition into dragging, not when the scroller
        // is already dragging.
        if (state == STATE_DRAGGING && this.state != STATE_DRAGGING) {
            verticalThumb.setState(PRESSED_STATE_SET);
            recyclerView.removeCallbacks(hideRunnable);
        }
        // The hidden state only requests a redraw; every other state starts or keeps a fade-in
        // through show().
        if (state == STATE_HIDDEN) recyclerView.invalidate();
        else show();
        // this.state still holds the old state here. It is overwritten only at the end, so these
        // transition checks compare old against new.
        if (this.state == STATE_DRAGGING && state != STATE_DRAGGING) {
            verticalThumb.setState(EMPTY_STATE_SET);
            recyclerView.removeCallbacks(hideRunnable);
            recyclerView.postDelayed(hideRunnable, FADE_TIMEOUT_MS);
        } else if (state == STATE_VISIBLE) {
            recyclerView.removeCallbacks(hideRunnable);
            recyclerView.postDelayed(hideRunnable, MIN_PRESSED_TIMEOUT_MS);
        }
        this.state = state;
    }

    public final void show() {
        // Starts a fade-in only from idle or from the middle of a fade-out; during a fade-in, or
        // in any other animation state, it does nothing.
        switch (animationState) {
            case 0:
            case ANIMATION_STATE_FADE_OUT:
                if (animationState == ANIMATION_STATE_FADE_OUT) {
                    animator.cancel();
                }
                animationState = ANIMATION_STATE_FADE_IN;
                // Starting from the current animated value lets an interrupted fade-out turn
                // around smoothly, for example rising from 0.4 to 1 over 500 ms.
                animator.setFloatValues((float) animator.getAnimatedValue(), 1f);
                animator.setDuration(500);
                animator.setStartDelay(0);
                animator.start();
                break;
        }
    }

}
