// Stand-in for Jetpack Compose's platform-view adapter (renamed internal): the adapter made once for a wrapped Android view.
package unnamed;

import android.view.View;

public class ViewAdapter {
    public final View view;

    public ViewAdapter(View view) {
        this.view = view;
    }
}
