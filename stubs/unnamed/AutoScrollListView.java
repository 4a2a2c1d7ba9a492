// Stand-in for AppCompat's DropDownListView (renamed internal): the list of a drop-down, which auto-scrolls while a drag reaches its edge.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class AutoScrollListView extends ListView {
    /** The posted task that refreshes the drawable state once a hover is resolved. */
    public Runnable pendingTask;

    public AutoScrollListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (this.pendingTask == null) {
            super.drawableStateChanged();
        }
    }
}
