/*
 * Static helpers, each forwarding to one Android framework call on job scheduling, accessibility
 * nodes, events and the accessibility manager, velocity tracking, fling thresholds or text line
 * height, plus a mapping from two color-space specs to framework ColorSpace objects. Nothing is
 * stored, so each method depends only on its arguments.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class AccessibilityCompat {
    public static JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        JobScheduler forNamespace = jobScheduler.forNamespace("androidx.work.systemjobscheduler");
        // Dereferences the scoped scheduler so a null result fails here with a
        // NullPointerException instead of being returned.
        forNamespace.getClass();
        return forNamespace;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * The int is passed through unchanged as the MotionEvent axis whose velocity is read.
     */
    public static float getAxisVelocity(VelocityTracker velocityTracker, int i) {
        return velocityTracker.getAxisVelocity(i);
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    /**
     * The three ints go straight to the framework call as input device id, axis and source, in
     * that order.
     */
    public static int getScaledMaxFlingVelocity(ViewConfiguration viewConfiguration, int i, int i1, int i2) {
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i1, i2);
    }

    public static int getScaledMinFlingVelocity(ViewConfiguration viewConfiguration, int i, int i1, int i2) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i1, i2);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    /**
     * Compares by equality against two known specs only; any other spec, including null, yields
     * null.
     */
    public static final ColorSpace toColorSpace(BaseColorSpace spec) {
        if (ObjectsUtil.areEqual(spec, ColorSpaces.BT2020_HLG)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_HLG);
        }
        if (ObjectsUtil.areEqual(spec, ColorSpaces.BT2020_PQ)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_PQ);
        }
        return null;
    }

    public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(z);
    }

    /**
     * The int is the unit in which the float line height is given, not a pixel height.
     */
    public static void setTextLineHeight(TextView textView, int i, float f) {
        textView.setLineHeight(i, f);
    }
}
