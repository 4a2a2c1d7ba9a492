package unnamed;

import android.bluetooth.le.ScanCallback;

/**
 * A signal-strength probe whose scan failed to start: the controller stops it and reports no
 * signal (null) to its callback.
 */
public final class RssiScanTask implements Runnable {
    public final BleScanController controller;
    public final ObjectValueHolder callbackRef;
    public final int kind;

    public RssiScanTask(BleScanController controller, ObjectValueHolder callbackRef, int kind) {
        this.controller = controller;
        this.callbackRef = callbackRef;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.controller.notifyError((ScanCallback) this.callbackRef.value, null);
    }
}
