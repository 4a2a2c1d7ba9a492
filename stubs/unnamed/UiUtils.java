// Stand-in for AndroidX core's ViewTree helper getParentOrViewTreeDisjointParent (renamed internal): the view's parent; no disjoint view-tree parents are set in this project, so that is the parent itself.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class UiUtils {
    private UiUtils() {
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    /** Shows a short toast (SensorTask's MQ bootstrap notice). */
    public static void showToast(android.content.Context context, String message) {
        tk.gardetor.Applic.showToast(context, message, 0);
    }
}
