// Stand-in for AppCompat's StandardMenuPopup (renamed internal): the anchor's tree observer and the global-layout listener it registered there.
package unnamed;

import android.view.ViewTreeObserver;

public class SimpleMenuPopup {
    public ViewTreeObserver treeObserver;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public SimpleMenuPopup(ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }
}
