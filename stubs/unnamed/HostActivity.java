// Stand-in for AndroidX Activity's ComponentActivity (renamed internal): the activity base that owns the fully-drawn reporter.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.Executor;

public class HostActivity extends Activity implements LifecycleOwner, SavedStateOwner, ViewModelStoreHolder {
    /** The activity's lifecycle, moved by its own callbacks (what ReportFragment does for ComponentActivity). */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);

    /** The lifecycle the back-dispatcher registration listens on (ComponentActivity adds its observer to its own lifecycle). */
    public final LifecycleRegistry backDispatcher = lifecycleRegistry;

    /** Where fully-drawn reports run: the main thread. */
    public final Executor owner = command -> getMainExecutor().execute(command);

    /** The activity's saved-state registry, restored in onCreate and saved in onSaveInstanceState (attaching adds nothing: the project has no Recreator). */
    public final SavedStateController savedStateController = new SavedStateController(new SavedStateRegistryImpl(this, () -> KotlinUnit.INSTANCE));

    /** The view models kept across configuration changes; cleared when the activity finishes for good. */
    private final ViewModelStore viewModelStore = new ViewModelStore();

    /** Created on first use; reports through Activity.reportFullyDrawn on the main thread. */
    public final LazyHolder drawnReporter = new LazyHolder(new ActivityValueProvider(this, 1));

    /** The OnBackPressedDispatcher (a BackCallbackHelper), made on first use and registered with the platform's back dispatcher (ActivityValueProvider kind 4). */
    public final LazyHolder onBackPressedDispatcher = new LazyHolder(new ActivityValueProvider(this, 4));

    public BackCallbackHelper getOnBackPressedDispatcher() {
        return (BackCallbackHelper) onBackPressedDispatcher.getValue();
    }

    /** The platform's own back handling (finishing the activity), for when no back callback takes the press. */
    public void onBackPressedFallback() {
        super.onBackPressed();
    }

    /** The back-dispatcher registration's listener: on ON_CREATE the helper's callbacks go to the activity's OnBackInvokedDispatcher. */
    public static void onBackLifecycleEvent(BackCallbackHelper helper, HostActivity activity, LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            helper.registerCallback(activity.getOnBackInvokedDispatcher());
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.registry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateController.performSave(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    /** ComponentActivity's back-invoker observer: on create, the back callbacks register with the activity's dispatcher. */
    public static void onBackLifecycleEvent(BackInvokedRegistrant helper, HostActivity activity, LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE && android.os.Build.VERSION.SDK_INT >= 33) {
            helper.registerCallback(activity.getOnBackInvokedDispatcher());
        }
    }
}
