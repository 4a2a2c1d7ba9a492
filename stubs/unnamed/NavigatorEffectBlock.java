// Stand-in for the back handler of the app's navigation root (renamed internal, kind 0 of a merged lambda class): on back, the nav controller pops its current entry; at the start entry (back not enabled for the controller) or with nothing to pop, the activity finishes.
package unnamed;

import android.app.Activity;

public final class NavigatorEffectBlock implements ColorList {
    public final NavigatorOwner owner;
    public final Activity activity;
    public final int kind;

    public NavigatorEffectBlock(NavigatorOwner owner, Activity activity, int kind) {
        this.owner = owner;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!(owner.store.dispatcher.enabled && owner.popBackStack()) && activity != null) {
            activity.finish();
        }
        return KotlinUnit.INSTANCE;
    }
}
