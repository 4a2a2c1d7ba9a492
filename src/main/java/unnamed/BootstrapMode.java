package unnamed;

/** The vendor bootstrap an MQ session still needs (MqGattCallback.bootstrapMode); NONE once its k value is usable. */
public enum BootstrapMode {
    NONE
}
