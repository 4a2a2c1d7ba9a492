/*
 * Immutable pairing of a BluetoothDevice with an optional name, with value equality and hashing
 * over both fields.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class SibionicsAdvertisement {
    public final BluetoothDevice device;
    public final String name;

    public SibionicsAdvertisement(BluetoothDevice bluetoothDevice, String str) {
        this.device = bluetoothDevice;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // device must be non-null, since equals and hashCode call it directly.
        if (this != obj) {
            return (obj instanceof SibionicsAdvertisement) && this.device.equals(((SibionicsAdvertisement) obj).device) && ObjectsUtil.areEqual(this.name, ((SibionicsAdvertisement) obj).name);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.device.hashCode() * 31;
        String str = this.name;
        // A null name adds 0, so equal devices with null names hash alike.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "SibionicsAdvertisement(device=" + this.device + ", name=" + this.name + ")";
    }
}
