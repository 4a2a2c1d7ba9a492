package unnamed;

/** One operation of AiDexBleManager's GATT queue (a read, a write, enabling notifications...). */
public abstract class GattOperation {
}
