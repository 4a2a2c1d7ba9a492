package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/** The back action of the log panel: removes the panel and shows again the view it covered. */
public final class LogPanelCloser implements Runnable {
    public final ScrollView scrollView;
    public final View covered;

    public LogPanelCloser(ScrollView scrollView, View covered) {
        this.scrollView = scrollView;
        this.covered = covered;
    }

    @Override
    public void run() {
        if (this.scrollView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.scrollView.getParent()).removeView(this.scrollView);
        }
        this.covered.setVisibility(View.VISIBLE);
    }
}
