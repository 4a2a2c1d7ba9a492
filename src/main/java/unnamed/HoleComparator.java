package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

/** Names a GATT characteristic by its UUID (kind 2), for the Ottai driver's service log. */
public final class HoleComparator implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public HoleComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object characteristic) {
        return ((BluetoothGattCharacteristic) characteristic).getUuid().toString();
    }
}
