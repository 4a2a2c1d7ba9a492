/*
 * Forwards one activity event value to a ManagedFragmentController, using the type fixed at
 * construction to choose both the cast and the dispatch call. Types 0, 1 and 2 take a
 * Configuration, an Integer trim level and a MultiWindowInfo; any other type takes a PipModeInfo.
 * No branch dispatches unless isParentAdded() returns true, and every dispatch passes false.
 */
package unnamed;

import android.content.res.Configuration;

public final class ActivityStateConsumer implements ValueConsumer {
    public final int type;
    public final ManagedFragmentController target;

    public ActivityStateConsumer(ManagedFragmentController target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Each cast runs before the parent check, so a value of the wrong class throws
        // ClassCastException even when nothing would be dispatched.
        switch (this.type) {
            case 0:
                Configuration config = (Configuration)value;

                if (target.isParentAdded()) {
                    target.dispatchConfigurationChanged(false);
                }

                return;
            case 1:
                // The Integer is unboxed only after isParentAdded() succeeds, because &&
                // short-circuits.
                Integer code = (Integer)value;

                // 80 is the TRIM_MEMORY_COMPLETE level.
                if (target.isParentAdded() && code == 80) {
                    target.dispatchLowMemory(false);
                }

                return;
            case 2:
                MultiWindowInfo info = (MultiWindowInfo)value;

                if (target.isParentAdded()) {
                    boolean inMultiWindow = info.inMultiWindow;
                    target.dispatchMultiWindowModeChanged(false);
                }

                return;
            default:
                PipModeInfo mode = (PipModeInfo)value;

                if (target.isParentAdded()) {
                    boolean inPictureInPicture = mode.inPictureInPicture;
                    target.dispatchPictureInPictureModeChanged(false);
                }
        }
    }
}
