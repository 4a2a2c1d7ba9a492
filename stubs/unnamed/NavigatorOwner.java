// Stand-in for Jetpack Navigation's NavHostController (renamed internal): the navigation controller of a nav host, made for a context. Its controller state (NavControllerImpl: the navigators, back stack and saved back stacks) and navigate(route) come with that state's class, NavigatorStore, which no source holds yet.
package unnamed;

import android.content.Context;

public class NavigatorOwner {
    public final Context context;
    /** Whether the activity's deep link was already handled; restored from the saved state. */
    public boolean deepLinkHandled;

    public NavigatorOwner(Context context) {
        this.context = context;
    }
}
