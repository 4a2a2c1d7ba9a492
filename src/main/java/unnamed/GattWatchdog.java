package unnamed;

/**
 * The watchdog of the Ottai driver's GATT link (OttaiGattCallback.watchdog); the first commit
 * declares the field, never assigns it and calls nothing on it.
 */
public final class GattWatchdog {
}
