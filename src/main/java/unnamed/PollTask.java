package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * The Ottai driver's status poll (OttaiGattCallback.statusPollTask, armed by scheduleCheck): the
 * sensor's status comes with its live glucose, so the poll reads that on the current link.
 */
public final class PollTask implements Runnable {
    public final OttaiGattCallback owner;

    public PollTask(OttaiGattCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BluetoothGatt gatt = owner.gatt;
        if (!owner.closed && gatt != null) {
            owner.readLiveGlucose(gatt, "status-poll");
        }
    }
}
