// Stand-in for Jetpack Compose's AndroidPrefetchScheduler (renamed internal; no renderer, so nothing is composed ahead): queues prefetch requests and posts itself to the view once to run them.
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewPrefetchScheduler implements PrefetchExecutor, Runnable {
    public final View view;
    /** The queued requests, in the order they came. */
    public final ArrayList<PriorityRequest> queue = new ArrayList<>();
    /** Set while a run is posted to the view. */
    public boolean scheduled;

    public ViewPrefetchScheduler(View view) {
        this.view = view;
    }

    @Override
    public void schedule(PrefetchJob request) {
        queue.add(new PriorityRequest(0, request));
        if (!scheduled) {
            scheduled = true;
            view.post(this);
        }
    }

    /** Takes the queued requests, high priority first; with no composer to compose them ahead, each is done once taken. */
    @Override
    public void run() {
        queue.sort((a, b) -> Integer.compare(b.priority, a.priority));
        queue.clear();
        scheduled = false;
    }
}
