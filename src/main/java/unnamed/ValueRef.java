package unnamed;

/**
 * A value shared with a posted task that is set after the task is made (the BLE scan callback
 * that a scan result is handed to).
 */
public final class ValueRef {
    public volatile Object value;
}
