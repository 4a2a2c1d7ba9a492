// Stand-in for AndroidX core's AccessibilityNodeInfoCompat (renamed internal): wraps a platform AccessibilityNodeInfo.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setClassName(CharSequence className) {
        this.info.setClassName(className);
    }

    /**
     * Takes the platform action, where AndroidX takes an AccessibilityActionCompat.
     */
    public void addAction(AccessibilityNodeInfo.AccessibilityAction action) {
        this.info.addAction(action);
    }
}
