// Stand-in for Jetpack Compose's AndroidUriHandler (renamed internal): opens URIs with the context it was made with.
package unnamed;

import android.content.Context;

public class ActivityContext {
    public final Context context;

    public ActivityContext(Context context) {
        this.context = context;
    }
}
