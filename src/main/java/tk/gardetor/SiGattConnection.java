package tk.gardetor;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import unnamed.Logger;

/**
 * A Sibionics sensor's GATT connection (log tag "SiGattCallback"): connected or not, the
 * characteristic it writes commands to (the first writable one the sensor offers), the status
 * text shown for it, the time of the last glucose shown, and the disconnect and full-sync requests
 * that posted tasks (GattDelayedTask, RunnableTask kind 17) carry out.
 */
public final class SiGattConnection extends SuperGattCallback {
    public volatile boolean connected;
    public volatile boolean pendingDisconnect;
    public volatile boolean fullSyncPending;
    public volatile long lastGlucoseTime;
    public volatile String statusText;
    public volatile BluetoothGattCharacteristic writeCharacteristic;

    public SiGattConnection(String serial, long starttime) {
        super(serial, starttime, 0);
    }

    /** Writes bytes to the write characteristic; false when there is none or the write is refused. */
    public boolean writeBytes(byte[] bytes) {
        BluetoothGatt current = this.gatt;
        BluetoothGattCharacteristic characteristic = this.writeCharacteristic;
        if (current == null || characteristic == null || bytes == null) {
            return false;
        }
        characteristic.setValue(bytes);
        try {
            return current.writeCharacteristic(characteristic);
        } catch (SecurityException e) {
            Logger.error("SiGattCallback", this.SerialNumber + " writeBytes", e);
            return false;
        }
    }

    public void sendAuth(byte[] auth) {
        boolean sent = writeBytes(auth);
        Logger.debug("SiGattCallback", this.SerialNumber + " sendAuth " + (sent ? "written" : "failed"));
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            this.connected = true;
            this.gatt = gatt;
            gatt.discoverServices();
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            this.connected = false;
            this.writeCharacteristic = null;
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            return;
        }
        for (BluetoothGattService service : gatt.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                int properties = characteristic.getProperties();
                if ((properties & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                    this.writeCharacteristic = characteristic;
                    return;
                }
            }
        }
    }
}
