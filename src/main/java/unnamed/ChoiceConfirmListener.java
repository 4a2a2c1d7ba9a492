package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.Reference;

import tk.gardetor.MainActivity;

/**
 * The Open button of the file choice (SharedState.showChoiceView): the overlay is hidden,
 * detached and dropped, the help container shows again, and when the choice was opened to
 * confirm, the waiting dialog action runs.
 */
public final class ChoiceConfirmListener implements View.OnClickListener {
    public final SharedState state;
    public final boolean confirm;
    public final MainActivity activity;

    public ChoiceConfirmListener(SharedState state, boolean confirm, MainActivity activity) {
        this.state = state;
        this.confirm = confirm;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AnimatedView overlay = (AnimatedView) state.cache;
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
            ContextHolder.removeView(overlay);
            state.cache = null;
        }
        Reference containerRef = HelpUiUtils.helpContainerRef;
        if (containerRef != null) {
            ViewGroup container = (ViewGroup) containerRef.get();
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
        }
        if (confirm) {
            MainActivity.onDialogConfirmed();
        }
    }
}
