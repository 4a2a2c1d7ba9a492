/*
 * One-argument function that measures a ComponentSet's primary BoundsFilter against the
 * WatchFaceController's screenBounds rectangle and returns the result. screenBounds is read each
 * time the function is called, so it must be set before then. While it is still null,
 * ObjectsUtil.throwUninitialized is called with the field name.
 */
package unnamed;

import android.graphics.Rect;

public final class ScreenBoundsFunction extends ParseStepBase implements ComposeLambda2 {
    public final int kind;
    public final WatchFaceController viewModel;

    public ScreenBoundsFunction(WatchFaceController watchFaceController, int i) {
        super(1);
        this.kind = i;
        this.viewModel = watchFaceController;
    }

    @Override // unnamed.ComposeLambda2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ComponentSet componentSet = (ComponentSet) obj;
                BoundsFilter boundsFilter = componentSet.primary;
                WatchFaceController watchFaceController = this.viewModel;
                Rect rect = watchFaceController.screenBounds;
                if (rect != null) {
                    return boundsFilter.measure(rect);
                }
                ObjectsUtil.throwUninitialized("screenBounds");
                // Ends the branch after the helper call; if the helper ever returned, this line
                // would throw NullPointerException.
                throw null;
            default:
                ComponentSet componentSet2 = (ComponentSet) obj;
                BoundsFilter boundsFilter2 = componentSet2.primary;
                WatchFaceController watchFaceController2 = this.viewModel;
                Rect rect2 = watchFaceController2.screenBounds;
                if (rect2 != null) {
                    return boundsFilter2.measure(rect2);
                }
                ObjectsUtil.throwUninitialized("screenBounds");
                // Same null handling as the first branch.
                throw null;
        }
    }
}
