// Stand-in for AppCompat's AlertController: holds only its RecycleListView, the list an alert dialog shows its items in.
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController {
    /** The dialog's item list; its top and bottom padding is dropped when it meets the dialog's edge. */
    public static class RecycleListView extends ListView {
        private final int paddingTopNoTitle;
        private final int paddingBottomNoButtons;

        public RecycleListView(Context context) {
            this(context, null);
        }

        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paddingTopNoTitle = getPaddingTop();
            paddingBottomNoButtons = getPaddingBottom();
        }

        public void setHasDecor(boolean hasTitle, boolean hasButtons) {
            if (!hasButtons || !hasTitle) {
                setPadding(getPaddingLeft(), hasTitle ? getPaddingTop() : paddingTopNoTitle,
                        getPaddingRight(), hasButtons ? getPaddingBottom() : paddingBottomNoButtons);
            }
        }
    }
}
