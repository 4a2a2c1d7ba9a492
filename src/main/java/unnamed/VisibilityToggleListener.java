/*
 * Checkbox listener that shows or hides a button, and in mode 0 also the overlay background. In
 * mode 0 a checked box makes the overlay background transparent and the button invisible, and the
 * overlay view is asked to redraw afterwards. Every other mode simply shows the button when
 * checked and removes it when unchecked.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final Button button;

    public VisibilityToggleListener(Button button, int i) {
        this.mode = i;
        this.button = button;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                Button button = this.button;
                // Sets the shared hidden flag on every change, checked or unchecked.
                BoundsUtils.overlayHidden = true;
                // An alpha of 0 when checked and 255 when unchecked.
                OverlayController.setbackgroundalpha(z ? 0 : 255);
                if (z) {
                    // 4 is INVISIBLE, so the button keeps its space in the layout.
                    button.setVisibility(4);
                } else {
                    button.setVisibility(0);
                }
                View view = OverlayController.overlayView;
                if (view != null) {
                    // postInvalidate only schedules a redraw, and it is skipped when no overlay
                    // view exists.
                    view.postInvalidate();
                    return;
                }
                return;
            default:
                View view2 = this.button;
                if (z) {
                    view2.setVisibility(0);
                } else {
                    // 8 is GONE, which, unlike mode 0, also frees the button's layout space.
                    view2.setVisibility(8);
                }
                return;
        }
    }
}
