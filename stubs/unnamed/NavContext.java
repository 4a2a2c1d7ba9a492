// Stand-in for AndroidX Navigation's NavContext (renamed internal): the Android context a navigation controller makes its back-stack entries with.
package unnamed;

import android.content.Context;

public final class NavContext implements ResourceProvider {
    public final Context androidContext;
    /** The handle entries are made with: this context itself. */
    public final ResourceProvider context;

    public NavContext(Context androidContext) {
        this.androidContext = androidContext;
        this.context = this;
    }
}
