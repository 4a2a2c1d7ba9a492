package unnamed;

import android.bluetooth.le.ScanCallback;

/**
 * The timeout of a scan for a sensor's advertisement (a kind-4 BleScanController): the controller
 * stops the scan and reports no advertisement (null) to its callback.
 */
public final class ScanTimeout implements Runnable {
    public final BleScanController controller;
    public final ObjectValueHolder callbackRef;

    public ScanTimeout(BleScanController controller, ObjectValueHolder callbackRef) {
        this.controller = controller;
        this.callbackRef = callbackRef;
    }

    @Override
    public void run() {
        this.controller.notifyResult((ScanCallback) this.callbackRef.value, null);
    }
}
