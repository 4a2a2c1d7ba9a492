// Stand-in for AndroidX RecyclerView.ItemDecoration (renamed internal): drawing under (onDraw) and over (onDrawOver) a list's items.
package unnamed;

import android.graphics.Canvas;

public abstract class ItemDecoration {
    public void onDraw(Canvas canvas, RecyclerView parent) {
    }

    public void onDrawOver(Canvas canvas, RecyclerView parent) {
    }
}
