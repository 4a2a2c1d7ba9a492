package unnamed;

import android.bluetooth.le.ScanCallback;

/**
 * Ends a signal-strength probe (the 30 s timeout of an AddressScanCallback scan) that saw no
 * advertisement: the controller stops the scan and reports no signal (null) to its callback. A
 * scan that already ended or was replaced fails the controller's identity check and is left alone.
 */
public final class ScanTimeoutTask implements Runnable {
    public final BleScanController controller;
    public final ObjectValueHolder callbackRef;
    public final int kind;

    public ScanTimeoutTask(BleScanController controller, ObjectValueHolder callbackRef, int kind) {
        this.controller = controller;
        this.callbackRef = callbackRef;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.controller.notifyError((ScanCallback) this.callbackRef.value, null);
    }
}
