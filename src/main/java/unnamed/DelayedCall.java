package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * Retries an Ottai live glucose read that did not start (kind 6, posted 1.5 s after the failed
 * start): it reads again on the driver's current GATT unless the driver was closed meanwhile.
 */
public final class DelayedCall implements Runnable {
    public final OttaiGattCallback owner;
    public final String reason;
    public final int attempt;
    public final int kind;

    public DelayedCall(OttaiGattCallback owner, String reason, int attempt, int kind) {
        this.owner = owner;
        this.reason = reason;
        this.attempt = attempt;
        this.kind = kind;
    }

    @Override
    public void run() {
        OttaiGattCallback owner = this.owner;
        BluetoothGatt gatt = owner.gatt;
        if (owner.closed || gatt == null) {
            return;
        }
        Logger.debug("Ottai", "live read retry " + this.attempt + " reason=" + this.reason);
        owner.readLiveGlucose(gatt, this.reason);
    }
}
