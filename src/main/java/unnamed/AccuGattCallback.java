package unnamed;

import android.bluetooth.BluetoothGatt;

import tk.gardetor.SuperGattCallback;

/**
 * The Accu sensor driver (log tag "AccuGattCallback"): whether its link is up, which stops
 * the posted GATT steps (DispatchTask2 kind 0) once it drops.
 */
public final class AccuGattCallback extends SuperGattCallback {
    public volatile boolean connected;

    public AccuGattCallback(String serial, long starttime) {
        super(serial, starttime, 0);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        this.connected = newState == BluetoothGatt.STATE_CONNECTED;
        if (this.connected) {
            this.gatt = gatt;
        }
    }
}
