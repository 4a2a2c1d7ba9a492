// Stand-in for AndroidX core's AccessibilityDelegateCompat (renamed internal): accessibility callbacks passed to the platform's default delegate.
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityDelegateCompat {
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

    public final View.AccessibilityDelegate originalDelegate;

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate originalDelegate) {
        this.originalDelegate = originalDelegate;
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.originalDelegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
    }

    /**
     * Goes straight to the platform delegate; AndroidX first tries the view's registered compat
     * actions and clickable spans.
     */
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return this.originalDelegate.performAccessibilityAction(host, action, args);
    }
}
