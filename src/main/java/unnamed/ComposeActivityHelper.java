/*
 * Installs composable content in an activity's content frame. If the frame's first child is
 * already a host view, that view is reused and only its content is replaced. Otherwise a new host
 * view is created, and the decor view is tagged with the activity for each owner that cannot yet
 * be found. The new host view is then set as the content view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class ComposeActivityHelper {
    /**
     * Both dimensions use ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(HostActivity activity, Action content) {
        View childAt = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // Only the first child of the content frame is checked, so a host view in any other
        // position is not reused.
        ComposeHostView existingView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (existingView != null) {
            // On the reuse path the decor view tags are left untouched, because the view is
            // already attached.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeHostView hostView = new ComposeHostView(activity);
        hostView.setParentCompositionContext(null);
        hostView.setContent(content);
        View decorView = activity.getWindow().getDecorView();
        // Register the activity as view-tree owner wherever none is set yet
        if (CgmHelpers.findParentTag(decorView) == null) {
            decorView.setTag(2131428103, activity);
        }
        if (Logger.findViewTreeOwner(decorView) == null) {
            decorView.setTag(2131428107, activity);
        }
        if (SavedStateTreeOwners.find(decorView) == null) {
            decorView.setTag(2131428106, activity);
        }
        // Runs after the tagging, so the decor view already carries the owner tags when the host
        // view is added.
        activity.setContentView(hostView, WRAP_CONTENT_PARAMS);
    }
}
