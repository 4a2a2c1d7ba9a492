package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A panel laid out as rows of views, top to bottom: each row's views side by side. Rows left
 * null are skipped. layout is the measuring rule the caller names; rows are laid out as plain
 * linear layouts.
 */
public final class LinearContainer2 extends LinearLayout {
    public final Object layout;
    public final View[][] rows;

    public LinearContainer2(Context context, Object layout, View[][] rows) {
        super(context);
        this.layout = layout;
        this.rows = rows;
        setOrientation(VERTICAL);
        for (View[] row : rows) {
            if (row == null) {
                continue;
            }
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (View view : row) {
                line.addView(view);
            }
            addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
