package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * A frame queued for writing to an Anytime sensor: the GATT session it belongs to, its label,
 * bytes, whether the sensor answers it, its priority (a lower ordinal goes first) and when it was
 * queued.
 */
public final class WriteFrame {
    public final BluetoothGatt gatt;
    public final String label;
    public final byte[] data;
    public final boolean expectsResponse;
    public final Enum<?> priority;
    public final long queuedAtMs;
    /** Run once the frame is written, and when it is given up (AnytimeConnection.send). */
    public ColorList onWritten;
    public ColorList onDropped;

    public WriteFrame(BluetoothGatt gatt, String label, byte[] data, boolean expectsResponse, Enum<?> priority, long queuedAtMs) {
        this.gatt = gatt;
        this.label = label;
        this.data = data;
        this.expectsResponse = expectsResponse;
        this.priority = priority;
        this.queuedAtMs = queuedAtMs;
    }
}
