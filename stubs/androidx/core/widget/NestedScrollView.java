// Stand-in for AndroidX core's NestedScrollView: a vertical scroll container (the platform ScrollView's behaviour, no nested-scroll dispatch).
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    private float mVerticalScrollFactor;
    /** The scroller the view's flings and smooth scrolls run on (the platform ScrollView's own). */
    public final OverScroller mScroller = platformScroller(this);

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static OverScroller platformScroller(ScrollView view) {
        try {
            java.lang.reflect.Field field = ScrollView.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            return (OverScroller) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ScrollView has no scroller", e);
        }
    }

    /** How far the content can scroll: child height (with margins) beyond the padded viewport, at least 0. */
    public int getScrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        android.view.View child = getChildAt(0);
        int childSize = child.getHeight();
        android.view.ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams mlp = (android.view.ViewGroup.MarginLayoutParams) lp;
            childSize += mlp.topMargin + mlp.bottomMargin;
        }
        int parentSpace = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, childSize - parentSpace);
    }

    /** Smooth scroll by a delta; nested-scroll dispatch is not modelled, so withNestedScrolling changes nothing. */
    public void smoothScrollBy(int dx, boolean withNestedScrolling, int dy) {
        smoothScrollBy(dx, dy);
    }

    /** How far one scroll step moves: the theme's listPreferredItemHeight, resolved once. */
    public float getVerticalScrollFactorCompat() {
        if (mVerticalScrollFactor == 0) {
            android.util.TypedValue outValue = new android.util.TypedValue();
            Context context = getContext();
            if (!context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, outValue, true)) {
                throw new IllegalStateException("Expected theme to define listPreferredItemHeight.");
            }
            mVerticalScrollFactor = outValue.getDimension(context.getResources().getDisplayMetrics());
        }
        return mVerticalScrollFactor;
    }
}
