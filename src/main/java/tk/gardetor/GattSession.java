package tk.gardetor;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import unnamed.Logger;

/**
 * A Dex sensor's GATT session (log tag "DexGattCallback"): its characteristics (0 read, 1 the
 * authentication/indication one, further ones written by index), the buffer that GattWriteRunnable
 * sends in 20-byte chunks, and the authentication step it has reached.
 */
public final class GattSession extends SuperGattCallback {
    public final String tag = "DexGattCallback";
    public volatile boolean connected;
    public volatile boolean authenticated;
    public volatile int authStep;
    public volatile int received;
    public byte[] challenge;
    public byte[] writeBuffer = new byte[0];
    public volatile int writeOffset;
    public BluetoothGattCharacteristic[] characteristics = new BluetoothGattCharacteristic[4];
    public BluetoothGattCharacteristic pendingCharacteristic;
    /** The values a pending write of pendingCharacteristic is made of. */
    public byte[][] handles = new byte[3][];

    public GattSession(String serial, long starttime) {
        super(serial, starttime, 0);
    }

    /** Writes bytes to characteristics[index]; false when it is missing or the write is refused. */
    public boolean write(BluetoothGatt gatt, int index, byte[] bytes) {
        if (gatt == null || index >= this.characteristics.length) {
            return false;
        }
        return submitWrite(this.characteristics[index], bytes);
    }

    public boolean submitWrite(BluetoothGattCharacteristic characteristic, byte[] bytes) {
        BluetoothGatt current = this.gatt;
        if (current == null || characteristic == null || bytes == null) {
            return false;
        }
        characteristic.setValue(bytes);
        return current.writeCharacteristic(characteristic);
    }

    public boolean readCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        return gatt != null && characteristic != null && gatt.readCharacteristic(characteristic);
    }

    /** A connected session that was already authenticated goes on with its writes. */
    public void resumeSession() {
        if (this.authenticated && this.writeBuffer.length > this.writeOffset) {
            write(this.gatt, 3, java.util.Arrays.copyOfRange(this.writeBuffer, this.writeOffset, this.writeBuffer.length));
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            this.connected = true;
            this.gatt = gatt;
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            this.connected = false;
            this.authenticated = false;
            this.authStep = 0;
            Logger.debug(this.tag, this.SerialNumber + " disconnected status=" + status);
        }
    }

    /**
     * Sends the authentication message of step. Its bytes come from the native library, which is
     * not here (Natives.gethaslibrary()), so nothing is sent and the handshake stops at this step.
     */
    public void sendAuthMessage(BluetoothGatt gatt, int step) {
        Logger.warn(this.tag, this.SerialNumber + " auth message " + step + " not available (no native library)");
    }

    /** The handshake authenticated the session: its pending writes go on. */
    public void onAuthDone() {
        Logger.info(this.tag, this.SerialNumber + " authenticated");
        resumeSession();
    }

    /** Sends command; its bytes come from the native library, which is not here, so nothing is sent. */
    public void sendCommand(int command) {
        Logger.warn(this.tag, this.SerialNumber + " command " + command + " not available (no native library)");
    }
}
