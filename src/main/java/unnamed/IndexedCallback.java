package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * What an Ottai driver does once its cloud verification answered (kind 22): the material's key is
 * the server's answer to the sensor's challenge and is written as the auth parameter; without
 * material the driver writes its own auth parameter from its stored keys.
 */
public final class IndexedCallback implements ComposeLambda2 {
    public final int kind;
    public final OttaiGattCallback owner;
    public final BluetoothGatt gatt;

    public IndexedCallback(int kind, OttaiGattCallback owner, BluetoothGatt gatt) {
        this.kind = kind;
        this.owner = owner;
        this.gatt = gatt;
    }

    @Override
    public Object invoke(Object argument) {
        AuthResult material = (AuthResult) argument;
        OttaiGattCallback owner = this.owner;
        if (material != null && !StringUtils.isBlank(material.key)) {
            owner.authChallenge2 = BoundsUtils.hexToBytes(material.key);
        }
        owner.writeAuthParams(this.gatt);
        return KotlinUnit.INSTANCE;
    }
}
