// Stand-in for AndroidX RecyclerView's merged animator-update lambdas (renamed internal): kind 1 sets FastScroller's bar alpha from the fade value.
package unnamed;

import android.animation.ValueAnimator;

public final class IndexedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public IndexedUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 1) {
            FastScroller scroller = (FastScroller) target;
            int alpha = (int) (((Float) animation.getAnimatedValue()) * 255);
            scroller.verticalThumb.setAlpha(alpha);
            scroller.verticalTrack.setAlpha(alpha);
            scroller.recyclerView.invalidate();
            return;
        }
        throw new IllegalStateException("Unknown listener kind " + kind);
    }
}
