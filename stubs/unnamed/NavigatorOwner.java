// Stand-in for Jetpack Navigation's NavHostController (renamed internal): the navigation controller of a nav host, made for a context; its state (navigators, graph, back stack) is its NavigatorStore.
package unnamed;

import android.content.Context;

public class NavigatorOwner {
    public final Context context;
    /** Whether the activity's deep link was already handled; restored from the saved state. */
    public boolean deepLinkHandled;
    /** The controller's state (NavControllerImpl). */
    public final NavigatorStore store;

    public NavigatorOwner(Context context) {
        this.context = context;
        this.store = new NavigatorStore(this);
    }

    /** Navigates owner to route (NavController.navigate(route) with no options). */
    public static void navigate(NavigatorOwner owner, String route) {
        owner.store.navigate(route);
    }

    /** Pops the current entry; false when there was none. */
    public boolean popBackStack() {
        return store.popBackStack();
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return store.getCurrentBackStackEntry();
    }
}
