// Stand-in for AndroidX RecyclerView FastScroller's OnScrollListener (renamed internal): moves the scrollbar thumbs after the list scrolls.
package unnamed;

public final class ScrollListener {
    public final FastScroller scroller;

    public ScrollListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    /** FastScroller.updateScrollPosition: thumb centre and length from the scroll offset and range. */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FastScroller s = scroller;
        int offsetX = recyclerView.computeHorizontalScrollOffset();
        int offsetY = recyclerView.computeVerticalScrollOffset();
        int verticalContent = recyclerView.computeVerticalScrollRange();
        int verticalVisible = s.viewHeight;
        s.verticalDragging = verticalContent - verticalVisible > 0 && s.viewHeight >= s.margin;
        int horizontalContent = recyclerView.computeHorizontalScrollRange();
        int horizontalVisible = s.viewWidth;
        s.horizontalDragging = horizontalContent - horizontalVisible > 0 && s.viewWidth >= s.margin;
        if (!s.verticalDragging && !s.horizontalDragging) {
            if (s.state != 0) {
                s.setState(0);
            }
            return;
        }
        if (s.verticalDragging) {
            float middle = offsetY + verticalVisible / 2.0f;
            s.verticalThumbCenterY = (int) ((verticalVisible * middle) / verticalContent);
            s.verticalThumbHeight = Math.min(verticalVisible, (verticalVisible * verticalVisible) / verticalContent);
        }
        if (s.horizontalDragging) {
            float middle = offsetX + horizontalVisible / 2.0f;
            s.horizontalThumbCenterX = (int) ((horizontalVisible * middle) / horizontalContent);
            s.horizontalThumbWidth = Math.min(horizontalVisible, (horizontalVisible * horizontalVisible) / horizontalContent);
        }
        if (s.state == 0 || s.state == 1) {
            s.setState(1);
        }
    }
}
