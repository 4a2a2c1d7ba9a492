/*
 * Activity base that owns a LifecycleRegistry and lets KeyEventHooks see key and shortcut events
 * on the decor view before the normal view hierarchy does; if a hook consumes an event, true is
 * returned at once.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public abstract class BaseActivity extends Activity implements LifecycleOwner, KeyEventComponent {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        if (KeyEventHooks.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }
        // Unconsumed key events go through AttributeReader's compat dispatcher, which receives
        // this activity both as the activity and as the KeyEventComponent.
        return AttributeReader.dispatchKeyEventCompat(this, decorView, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        KeyEvent event;
        View decorView;
        event = keyEvent;
        event.getClass();
        decorView = getWindow().getDecorView();
        decorView.getClass();
        if (KeyEventHooks.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    /**
     * Exposes Activity's own dispatchKeyEvent, bypassing the override above and its hook step.
     */
    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        KeyEvent event;
        event = keyEvent;
        event.getClass();
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reading the field makes sure the reporter class is initialised before registration.
        int reporterToken = LifecycleReporter.initToken;
        LifecycleHelper.registerReportFragment(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        // The registry is moved to CREATED before the framework saves state.
        this.lifecycleRegistry.markState(LifecycleState.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
