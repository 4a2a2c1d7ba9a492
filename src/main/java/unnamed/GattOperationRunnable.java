/*
 * Runs one GATT request chosen by an integer op fixed at construction. 0 disconnects, 1 and 2 read
 * two different characteristics of the same service through a helper, and any other value starts
 * service discovery. Every branch swallows any Throwable, so a failing call is dropped silently
 * and never reaches the thread that runs the task.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import tk.gardetor.SuperGattCallback;

public final class GattOperationRunnable implements Runnable {
    public final int op;
    public final BluetoothGatt gatt;

    /**
     * The callback argument is not stored; only the gatt handle and the op are kept.
     */
    public GattOperationRunnable(SuperGattCallback callback, BluetoothGatt gatt, int operation) {
        this.op = operation;
        this.gatt = gatt;
    }

    @Override
    public final void run() {
        switch (this.op) {
            case 0: {
                try {
                    this.gatt.disconnect();
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            }
            case 1: {
                try {
                    OttaiGattCallback.readCharacteristicValue(this.gatt, SensorUtil.serviceUuid, SensorUtil.primaryCharacteristic);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            }
            case 2: {
                try {
                    OttaiGattCallback.readCharacteristicValue(this.gatt, SensorUtil.serviceUuid, SensorUtil.secondaryCharacteristic);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            }
            default: {
                try {
                    this.gatt.discoverServices();
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            }
        }
    }
}
