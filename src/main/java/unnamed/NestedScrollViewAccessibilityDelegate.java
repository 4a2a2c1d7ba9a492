/*
 * Accessibility delegate that reports a NestedScrollView as an android.widget.ScrollView and
 * supports vertical paging. The two initialise methods report the scroll position and which
 * directions are still open. performAccessibilityAction moves one visible page per forward,
 * backward, up or down request. Every method casts its View to NestedScrollView, so the delegate
 * only works on that class.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        // Scrollable only when getScrollRange() is positive, so content that fits reports not
        // scrollable.
        accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        // The horizontal maximum is reported as the current scrollX.
        accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The wrapped delegate fills the base node info before the scroll-specific fields are
        // added.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityNodeInfoCompat.setClassName("android.widget.ScrollView");
        // A disabled view, or one with zero scroll range, gets no scroll actions and is not marked
        // scrollable.
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                accessibilityNodeInfoCompat.info.setScrollable(true);
                // Upward actions are offered only below the top, and downward ones only above
                // scrollRange. At scrollY 0 with a range of 500, only down and forward are
                // offered.
                if (nestedScrollView.getScrollY() > 0) {
                    accessibilityNodeInfoCompat.addAction(ScrollActions.scrollUp);
                    accessibilityNodeInfoCompat.addAction(ScrollActions.scrollBackward);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    accessibilityNodeInfoCompat.addAction(ScrollActions.scrollDown);
                    accessibilityNodeInfoCompat.addAction(ScrollActions.scrollForward);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // Actions the base delegate handles take priority and are not repeated here.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        Rect rect = new Rect();
        // Scroll by one visible page, using the on-screen height when the view is untransformed
        int height = (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) ? rect.height() : nestedScrollView.getHeight();
        // 4096 and 8192 are AccessibilityNodeInfo's ACTION_SCROLL_FORWARD and
        // ACTION_SCROLL_BACKWARD. Forward and scroll-down fall through to the downward step, and
        // any other id returns false.
        if (i != 4096) {
            if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                // One page is the height minus vertical padding, clamped at 0. With height 800,
                // paddings of 20 and 20 and scrollY 100, this is max(100 - 760, 0) = 0, a scroll
                // of -100.
                int iMax = Math.max(nestedScrollView.getScrollY() - ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), 0);
                if (iMax != nestedScrollView.getScrollY()) {
                    // The x delta also returns horizontal scroll to 0. The method returns false
                    // when already at the top, so the action is not consumed.
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), true, iMax - nestedScrollView.getScrollY());
                    return true;
                }
                return false;
            }
            if (i != android.R.id.accessibilityActionScrollDown) {
                return false;
            }
        }
        // Clamped at scrollRange: scrollY 100, a page of 760 and a range of 500 give 500, a scroll
        // of 400.
        int iMin = Math.min(nestedScrollView.getScrollY() + ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange());
        if (iMin != nestedScrollView.getScrollY()) {
            nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), true, iMin - nestedScrollView.getScrollY());
            return true;
        }
        return false;
    }
}
