package unnamed;

import android.view.View;

/**
 * The back action of a panel, picked by kind. Kind 24 closes the Help panel of
 * HelpUiUtils.showHelpPanel: the cached panel is hidden (it is kept for the next call) and the
 * closer it was opened with gets it.
 */
public final class PanelCallback implements Runnable {
    public final int kind;
    public final Consumer2 closer;

    public PanelCallback(int kind, Consumer2 closer) {
        this.kind = kind;
        this.closer = closer;
    }

    @Override
    public final void run() {
        View panel = HelpUiUtils.helpContainerRef == null ? null : (View) HelpUiUtils.helpContainerRef.get();
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
        this.closer.accept(panel);
    }
}
