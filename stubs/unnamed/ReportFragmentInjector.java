// Stand-in for AndroidX Lifecycle's ReportFragment.LifecycleCallbacks (renamed internal): from API 29 the activity's own callbacks tell its LifecycleRegistry of each lifecycle event.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ReportFragmentInjector implements Application.ActivityLifecycleCallbacks {
    /** Registers the callbacks on activity. */
    public static void inject(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new ReportFragmentInjector());
    }

    private static void dispatch(Activity activity, LifecycleEvent event) {
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        dispatch(activity, LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_STOP);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_DESTROY);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
