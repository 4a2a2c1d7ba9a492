// Stand-in for AndroidX RecyclerView's LinearLayoutManager: lays the list's items out in one vertical column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends unnamed.LayoutManager {
    public static final int VERTICAL = 1;
    public final int orientation;

    public LinearLayoutManager(Context context) {
        this.orientation = VERTICAL;
    }
}
