// Stand-in for Compose's DrawChildContainer (renamed internal): a ViewGroup that holds the views of graphics layers; its children are placed by their layers, not by layout.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class BaseCanvasView extends ViewGroup {
    public BaseCanvasView(Context context) {
        super(context);
        setClipChildren(false);
    }

    /** Children are positioned by their layers, so layout places nothing. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
