package unnamed;

import android.bluetooth.BluetoothGatt;

/** A driver whose GATT setup can fail at a step (DispatchTask2 kind 12 reports a refused MTU request). */
public interface BleSessionCallback {
    void failSetup(BluetoothGatt gatt, String reason);
}
