// Stand-in for AppCompat's CascadingMenuPopup (renamed internal): the anchor's tree observer and the global-layout listener it registered there.
package unnamed;

import android.view.ViewTreeObserver;

public class CascadeMenuPopup {
    public ViewTreeObserver treeObserver;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public CascadeMenuPopup(ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }
}
