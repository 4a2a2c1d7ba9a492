// Stand-in for AndroidX core's AccessibilityNodeInfoCompat.AccessibilityActionCompat scroll constants (renamed internal).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/**
 * These hold framework AccessibilityAction values, unlike AndroidX core, whose constants are
 * AccessibilityActionCompat wrappers.
 */
public final class ScrollActions {
    public static final AccessibilityAction scrollForward = AccessibilityAction.ACTION_SCROLL_FORWARD;
    public static final AccessibilityAction scrollBackward = AccessibilityAction.ACTION_SCROLL_BACKWARD;
    public static final AccessibilityAction scrollUp = AccessibilityAction.ACTION_SCROLL_UP;
    public static final AccessibilityAction scrollDown = AccessibilityAction.ACTION_SCROLL_DOWN;

    private ScrollActions() {
    }
}
