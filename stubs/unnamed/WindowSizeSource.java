// Stand-in for Jetpack Compose's window-info container-size lambda holder (renamed internal): the view whose window is measured.
package unnamed;

import android.view.View;

public class WindowSizeSource {
    public final View view;

    public WindowSizeSource(View view) {
        this.view = view;
    }
}
