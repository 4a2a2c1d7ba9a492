package unnamed;

import android.bluetooth.le.ScanCallback;

/**
 * A scan for a sensor's advertisement that failed to start: the controller stops it and reports
 * no advertisement (null) to its callback.
 */
public final class DeviceScanTask implements Runnable {
    public final BleScanController controller;
    public final ObjectValueHolder callbackRef;
    public final int kind;

    public DeviceScanTask(BleScanController controller, ObjectValueHolder callbackRef, int kind) {
        this.controller = controller;
        this.callbackRef = callbackRef;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.controller.notifyResult((ScanCallback) this.callbackRef.value, null);
    }
}
