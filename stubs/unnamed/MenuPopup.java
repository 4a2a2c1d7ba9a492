// Stand-in for AppCompat's DropDownListView (renamed internal): the list view shown inside a menu popup.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class MenuPopup extends ListView {
    /** Whether the list takes focus when it is shown. */
    public final boolean hijackFocus;

    public MenuPopup(Context context, boolean hijackFocus) {
        super(context, null, 0);
        this.hijackFocus = hijackFocus;
        setCacheColorHint(0);
    }
}
