/*
 * Watches BLE scan results for one device address and passes the outcome to the owning scan
 * controller's handler. The mode fixed at construction picks the path. Mode 0 posts only the
 * matching result's RSSI in a retry task. Any other mode wraps the device and its advertised name
 * in an advertisement object and posts it in an action runnable. Scan failures are posted to the
 * same handler, as an RSSI or device scan task depending on mode, and each posted task carries the
 * shared result holder given to the constructor.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;

public final class AddressScanCallback extends ScanCallback {
    public final String address;
    public final ObjectValueHolder callback;
    public final Object owner;
    /**
     * Selects the branch in both callbacks: 0 for the RSSI path, every other value for the device
     * path.
     */
    public final int mode;

    public AddressScanCallback(String address, Object owner, ObjectValueHolder result, int mode) {
        this.mode = mode;
        this.address = address;
        this.owner = owner;
        this.callback = result;
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanFailed(int i) {
        int mode = this.mode;
        ObjectValueHolder result = this.callback;
        Object owner = this.owner;
        // The platform error code is not forwarded; both tasks get the fixed value 1 next to the
        // controller and the result holder.
        switch (mode) {
            case 0:
                ((Handler) ((BleScanController) owner).handler).post(new RssiScanTask((BleScanController) owner, result, 1));
                break;
            default:
                ((Handler) ((BleScanController) owner).handler).post(new DeviceScanTask((BleScanController) owner, result, 1));
                break;
        }
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanResult(int callbackType, ScanResult scanResult) {
        int mode = this.mode;
        ObjectValueHolder result = this.callback;
        Object owner = this.owner;
        String address = this.address;
        switch (mode) {
            case 0:
                // A result whose address fails this test is ignored, and nothing is posted for it.
                if (IntParsing.matches(scanResult.getDevice().getAddress(), address, true)) {
                    ((Handler) ((BleScanController) owner).handler).post(new RetryTask((BleScanController) owner, result, scanResult.getRssi(), 5));
                    break;
                }
                break;
            default:
                if (IntParsing.matches(scanResult.getDevice().getAddress(), address, true)) {
                    BluetoothDevice device = scanResult.getDevice();
                    ScanRecord scanRecord = scanResult.getScanRecord();
                    // Prefers the name carried in the advertisement record, and falls back to the
                    // name on the BluetoothDevice when the record or its name is null; the
                    // fallback can itself be null.
                    String deviceName = (scanRecord == null || (deviceName = scanRecord.getDeviceName()) == null) ? scanResult.getDevice().getName() : deviceName;
                    SibionicsAdvertisement result2 = new SibionicsAdvertisement(device, deviceName);
                    ((Handler) ((BleScanController) owner).handler).post(new ActionRunnable((BleScanController) owner, result, result2, 5));
                    break;
                }
                break;
        }
    }
}
