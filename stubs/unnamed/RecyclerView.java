// Stand-in for AndroidX RecyclerView (renamed internal): the list view's decorations, touch and scroll listener lists, its layout manager, and the items of its adapter.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    public final ArrayList<Object> mOnItemTouchListeners = new ArrayList<>();
    public Object mInterceptingOnItemTouchListener;
    /** Created on first use by whoever adds a scroll listener. */
    public ArrayList mScrollListeners;
    public LayoutManager mLayout;
    /** Above zero while a layout or scroll pass runs. */
    public int mLayoutOrScrollCounter;
    /** Set when decorations change, so child insets are measured again on the next layout. */
    public boolean mItemDecorInsetsDirty;
    /** Runs smooth scrolls frame by frame. */
    public final ScrollFlinger flinger = new ScrollFlinger(this);

    public RecyclerView(Context context) {
        super(context);
    }

    /** The adapter whose items the list shows; null when none is set. */
    public RecyclerAdapter mAdapter;
    /** Set when the list's size does not depend on its items. */
    public boolean mHasFixedSize;

    /** Shows the adapter's items: one view holder per item, bound to its position, in order. */
    public void setAdapter(RecyclerAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        adapter.list = this;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerViewHolder holder = adapter.onCreateViewHolder(this);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    /** jumpToPositionForSmoothScroller: stops any running scroll, then lets the layout manager scroll to position. */
    public void jumpTo(int position) {
        if (mLayout == null) {
            return;
        }
        flinger.stop();
        mLayout.scrollToPosition(position);
        awakenScrollBars();
    }

    public boolean isComputingLayout() {
        return mLayoutOrScrollCounter > 0;
    }

    public void markItemDecorInsetsDirty() {
        mItemDecorInsetsDirty = true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (int i = 0; i < mItemDecorations.size(); i++) {
            mItemDecorations.get(i).onDrawOver(canvas, this);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mItemDecorations.size(); i++) {
            mItemDecorations.get(i).onDraw(canvas, this);
        }
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mLayoutOrScrollCounter++;
        try {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).layout(0, 0, r - l, b - t);
            }
        } finally {
            mLayoutOrScrollCounter--;
            mItemDecorInsetsDirty = false;
        }
    }
}
