// Stand-in for AndroidX Core's AccessibilityNodeProviderCompat bridge (renamed internal, AccessibilityNodeProviderApi26): the platform node provider that hands each request to its compat provider.
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public final class NodeProviderBridge extends AccessibilityNodeProvider {
    public final MultiTypeHolder compat;

    public NodeProviderBridge(MultiTypeHolder compat) {
        this.compat = compat;
    }

    /**
     * A null compat node is passed on as null, so an id with no node reaches the platform as no
     * node instead of failing on the unwrap.
     */
    private static AccessibilityNodeInfo unwrap(AccessibilityNodeInfoCompat node) {
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return unwrap(compat.getChildOrNull(virtualViewId));
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // The focus kind the platform asks about is handed on unchanged as the argument of
        // getChildAt, and the found node is unwrapped as above.
        return unwrap(compat.getChildAt(focus));
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The compat provider's answer is returned as is; true tells the platform the action was
        // handled.
        return compat.onSessionCommand(virtualViewId, action, arguments);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // The platform's node is wrapped in a new compat node on each call so the compat provider
        // can add the extra data for extraDataKey.
        compat.onSessionEvent(virtualViewId, new AccessibilityNodeInfoCompat(info), extraDataKey, arguments);
    }
}
