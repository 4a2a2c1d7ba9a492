package unnamed;

/**
 * The kinds of glucose alert. SettingsFactory gives each its defaults by ordinal, so the order is
 * fixed; names follow those defaults (TYPE_2 and TYPE_3 get none there).
 */
public enum AlertType {
    LOW,
    HIGH,
    TYPE_2,
    TYPE_3,
    NO_DATA_NOTICE,
    VERY_LOW,
    VERY_HIGH,
    FORECAST_LOW,
    FORECAST_HIGH,
    NO_DATA_ALARM,
    PERSISTENT_HIGH,
    SENSOR_EXPIRY,
    FALLING_FAST,
    RISING_FAST;

    /** Id used for the alert's notification and SMS episode: its position. */
    public final int alertId = ordinal();
}
