/*
 * Builds helpers tied to one HostActivity, with the kind number given to the constructor choosing
 * which. Kind 0 reports the activity as fully drawn. Kind 1 makes a DrawnReporter whose callback
 * is a kind-0 provider. Kind 2 attaches a new lifecycle observer. Kind 3 makes a
 * SavedStateViewModelFactory from the application, the activity and its intent extras. Any other
 * kind builds a back-callback helper and, on API 33 and above, hooks it to the activity's back
 * dispatcher.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityValueProvider implements ColorList {
    public final int kind;
    public final HostActivity activity;

    public ActivityValueProvider(HostActivity hostActivity, int i) {
        this.kind = i;
        this.activity = hostActivity;
    }

    @Override // unnamed.ColorList
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HostActivity hostActivity = this.activity;
                hostActivity.reportFullyDrawn();
                return KotlinUnit.INSTANCE;
            case 1:
                return new DrawnReporter(this.activity.owner, new ActivityValueProvider(this.activity, 0)::invoke);
            case 2:
                LifecycleObserverImpl lifecycleObserverImpl = new LifecycleObserverImpl();
                this.activity.getLifecycle().addObserver(lifecycleObserverImpl);
                return lifecycleObserverImpl;
            case 3:
                HostActivity hostActivity2 = this.activity;
                Application application = hostActivity2.getApplication();
                // Extras are passed as null when the activity has no intent.
                return new SavedStateViewModelFactory(application, hostActivity2, hostActivity2.getIntent() != null ? hostActivity2.getIntent().getExtras() : null);
            default:
                HostActivity hostActivity3 = this.activity;
                BackCallbackHelper backCallbackHelper = new BackCallbackHelper(new BackInvokedSource(hostActivity3, 1));
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration must happen on the main looper, so a call from another thread
                    // posts the same work to the main thread.
                    if (ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        hostActivity3.backDispatcher.register((LifecycleEventListener) (source, event) -> HostActivity.onBackLifecycleEvent(backCallbackHelper, hostActivity3, source, event));
                    } else {
                        new Handler(Looper.getMainLooper()).post(new DispatchTask2(7, hostActivity3, backCallbackHelper));
                    }
                }
                return backCallbackHelper;
        }
    }
}
