// Stand-in for AndroidX Activity's ComponentActivity (renamed internal): the activity base that owns the fully-drawn reporter.
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {
    /** Created on first use; reports through Activity.reportFullyDrawn on the main thread. */
    public final LazyHolder drawnReporter = new LazyHolder(() -> new DrawnReporter(getMainExecutor(), this::reportFullyDrawn));

    /** The platform's own back handling (finishing the activity), for when no back callback takes the press. */
    public void onBackPressedFallback() {
        super.onBackPressed();
    }
}
