package tk.gardetor;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import unnamed.DispatchTask2;

/**
 * The Libre 2 sensor driver (log tag "Libre2GattCallback"): its login characteristic and the
 * login write of phase 2 (DispatchTask2 kind 13, retried up to five times 100 ms apart), after
 * which it is logged in (phase 3); its status text and the times of its last status changes.
 */
public final class Libre2GattCallback extends SuperGattCallback {
    public volatile BluetoothGattCharacteristic loginCharacteristic;
    public volatile int phase;
    public volatile boolean loggedIn;
    public volatile int retryCount;
    public volatile Runnable retryRunnable;
    public volatile String statusText;
    /** {last status set, last failure} in ms. */
    public final long[] statusTimes = new long[2];

    public Libre2GattCallback(String serial, long starttime) {
        super(serial, starttime, 0);
    }

    /** Writes the login bytes to the login characteristic (phase 2). */
    public void login(byte[] loginBytes) {
        if (this.loginCharacteristic == null || loginBytes == null) {
            return;
        }
        this.phase = 2;
        this.retryCount = 0;
        this.retryRunnable = new DispatchTask2(13, this, loginBytes);
        Applic.handler.post(this.retryRunnable);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            this.phase = 1;
            gatt.discoverServices();
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            this.loggedIn = false;
            this.phase = 0;
        }
    }

    /**
     * The services are known. The project states no Libre 2 service or login characteristic, and the
     * login bytes come from the native part: loginCharacteristic stays unset, so no login starts.
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        this.statusText = status == BluetoothGatt.GATT_SUCCESS ? "services discovered; login characteristic not stated" : "service discovery status " + status;
        this.statusTimes[0] = System.currentTimeMillis();
    }
}
