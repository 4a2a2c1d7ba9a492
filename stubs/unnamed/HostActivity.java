// Stand-in for AndroidX Activity's ComponentActivity (renamed internal): the activity base that owns the fully-drawn reporter.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class HostActivity extends Activity implements LifecycleOwner {
    /** The activity's lifecycle, moved by its own callbacks (what ReportFragment does for ComponentActivity). */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);

    /** Created on first use; reports through Activity.reportFullyDrawn on the main thread. */
    public final LazyHolder drawnReporter = new LazyHolder(() -> new DrawnReporter(getMainExecutor(), this::reportFullyDrawn));

    /** The platform's own back handling (finishing the activity), for when no back callback takes the press. */
    public void onBackPressedFallback() {
        super.onBackPressed();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
        super.onDestroy();
    }
}
