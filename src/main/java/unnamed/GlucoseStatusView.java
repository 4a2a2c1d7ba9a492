/*
 * A LinearLayout holding a title text, a value text and an action button; the constructor leaves
 * all three fields unset.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class GlucoseStatusView extends LinearLayout {
    public Button actionButton;
    public TextView titleView;
    public TextView valueView;
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public GlucoseStatusView(Context context) {
        super(context);
    }
}
