package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * A sensor driver told about its link beyond the plain GATT callbacks: the connection parameters
 * the link settled on, the adapter going idle, the wake signal it answers, the features it
 * offers, and the cycle count it is given.
 */
public interface BleDataListener {
    void onConnectionParamsUpdate(BluetoothGatt gatt, int intervalMs, int latency, int timeoutMs, int status);

    void onStateIdle();

    int wakeSignal();

    boolean isFeatureEnabled(int feature);

    void setCycleCount(int value);
}
