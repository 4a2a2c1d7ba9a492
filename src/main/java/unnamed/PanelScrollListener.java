package unnamed;

import android.view.View;
import android.widget.ScrollView;

import tk.gardetor.MainActivity;

/**
 * A scroll button of a panel, picked by kind. Kind 0 is the "Down" button of the network panel
 * (DiagnosticsClickListener kind 8): the panel scrolls down one page.
 */
public final class PanelScrollListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ScrollView scrollView;
    public final int kind;

    public PanelScrollListener(MainActivity activity, ScrollView scrollView, int kind) {
        this.activity = activity;
        this.scrollView = scrollView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.scrollView.pageScroll(View.FOCUS_DOWN);
    }
}
