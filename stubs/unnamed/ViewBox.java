// Stand-in for the holder of the host View that Compose's LocalView gives (renamed internal).
package unnamed;

import android.view.View;

public final class ViewBox {
    public final View view;

    public ViewBox(View view) {
        this.view = view;
    }
}
