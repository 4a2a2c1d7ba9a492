package unnamed;

import tk.gardetor.accessibility.AODOverlayService;

/** The AOD overlay's second refresh after a glucose update whose reading is not yet stored. */
public final class DelayedRefresh implements Runnable {
    public final AODOverlayService service;

    public DelayedRefresh(AODOverlayService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.refreshNow();
    }
}
