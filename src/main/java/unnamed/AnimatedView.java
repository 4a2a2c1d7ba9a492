package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's panel layout: rows of views, each row laid out left to right, the rows stacked top to
 * bottom in the order given (a null row or a null view is skipped). The panel is as wide as its
 * widest row and as high as its rows together, plus padding, within what its parent allows. An
 * optional PointBuilder sees the measured size, may move the panel, and decides the final size.
 */
public class AnimatedView extends ViewGroup {
    /** The class's shared companion; callers only read it. */
    public static final Object sharedDefaults = new Object();

    public final PointBuilder sizeHook;
    private final List<View[]> rows = new ArrayList<>();
    private int[] rowHeights = new int[0];
    /** The layout nodes whose views this panel holds, each with its holder view; the panel adds none. */
    private final java.util.HashMap<LayoutNode, View> layoutNodeToHolder = new java.util.HashMap<>();

    public AnimatedView(Context context, View[]... rows) {
        this(context, null, rows);
    }

    public AnimatedView(Context context, PointBuilder sizeHook, View[]... rows) {
        super(context);
        this.sizeHook = sizeHook;
        if (rows != null) {
            for (View[] row : rows) {
                if (row == null) {
                    continue;
                }
                this.rows.add(row);
                for (View view : row) {
                    if (view != null) {
                        addView(view);
                    }
                }
            }
        }
    }

    /** The view's margin parameters, installed on the view first when it has none yet. */
    public static ViewGroup.MarginLayoutParams getMarginParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) params;
        }
        ViewGroup.MarginLayoutParams margins = params == null
                ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ViewGroup.MarginLayoutParams(params);
        view.setLayoutParams(margins);
        return margins;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int maxRowWidth = 0;
        int totalHeight = 0;
        int[] heights = new int[rows.size()];
        for (int r = 0; r < rows.size(); r++) {
            int rowWidth = 0;
            int rowHeight = 0;
            for (View child : rows.get(r)) {
                if (child == null || child.getVisibility() == View.GONE) {
                    continue;
                }
                // Each view gets the width its row has left; plain params set after the view was added get margins first.
                ViewGroup.MarginLayoutParams lp = getMarginParams(child);
                measureChildWithMargins(child, widthMeasureSpec, rowWidth, heightMeasureSpec, totalHeight);
                rowWidth += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
                rowHeight = Math.max(rowHeight, lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin);
            }
            heights[r] = rowHeight;
            maxRowWidth = Math.max(maxRowWidth, rowWidth);
            totalHeight += rowHeight;
        }
        rowHeights = heights;
        int width = resolveSize(Math.max(maxRowWidth + horizontalPadding, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(totalHeight + verticalPadding, getSuggestedMinimumHeight()), heightMeasureSpec);
        if (sizeHook != null) {
            int[] size = sizeHook.buildPoints(this, width, height);
            width = size[0];
            height = size[1];
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int y = getPaddingTop();
        for (int r = 0; r < rows.size(); r++) {
            int x = getPaddingLeft();
            for (View child : rows.get(r)) {
                if (child == null || child.getVisibility() == View.GONE) {
                    continue;
                }
                ViewGroup.MarginLayoutParams lp = getMarginParams(child);
                x += lp.leftMargin;
                int childTop = y + lp.topMargin;
                child.layout(x, childTop, x + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + lp.rightMargin;
            }
            y += r < rowHeights.length ? rowHeights[r] : 0;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof ViewGroup.MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof ViewGroup.MarginLayoutParams
                ? new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) params)
                : new ViewGroup.MarginLayoutParams(params);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    public java.util.HashMap<LayoutNode, View> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }
}
