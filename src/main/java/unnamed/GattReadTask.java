/*
 * Returns the Boolean result of one GATT step on the given connection. Kind 0 enables indications
 * on the session's second characteristic through SuperGattCallback.enableNotification. Any other
 * kind reads the session's first characteristic.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import tk.gardetor.GattSession;
import tk.gardetor.SuperGattCallback;

public final class GattReadTask implements BooleanProvider {
    public final int kind;
    public final GattSession owner;
    public final BluetoothGatt gatt;

    public GattReadTask(GattSession owner, BluetoothGatt gatt, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.gatt = gatt;
    }

    @Override
    public final Boolean get() {
        switch (this.kind) {
            case 0:
                return SuperGattCallback.enableNotification(this.owner.tag, this.gatt, this.owner.characteristics[1], BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            default:
                return this.owner.readCharacteristic(this.gatt, this.owner.characteristics[0]);
        }
    }
}
