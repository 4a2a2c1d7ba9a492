/*
 * Lifecycle helpers for activities. addObserver forwards an event to the activity's
 * LifecycleRegistry and does nothing when the activity has none. registerReportFragment adds a
 * tagged ReportFragment once per activity and, on API 29 and above, also calls
 * ReportFragmentInjector.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleHelper {
    public static void addObserver(Activity activity, LifecycleEvent observer) {
        Lifecycle lifecycle;
        if (activity instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) activity).getLifecycle();
        } else {
            lifecycle = null;
        }
        if (lifecycle instanceof LifecycleRegistry) {
            ((LifecycleRegistry) lifecycle).handleLifecycleEvent(observer);
        }
    }

    public static void registerReportFragment(BaseActivity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragmentInjector.inject(activity);
        }
        FragmentManager manager = activity.getFragmentManager();
        // The tag lookup stops a second call from adding a duplicate fragment, and
        // executePendingTransactions makes the add take effect before the method returns.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            manager.executePendingTransactions();
        }
    }
}
