package unnamed;

/**
 * The kinds of glucose alert. SettingsFactory gives each its defaults by ordinal, so the order is
 * fixed; names follow those defaults (TYPE_2 and TYPE_3 get none there).
 */
public enum AlertType {
    LOW(tk.gardetor.R.string.alert_low),
    HIGH(tk.gardetor.R.string.alert_high),
    TYPE_2(tk.gardetor.R.string.alert_type_2),
    TYPE_3(tk.gardetor.R.string.alert_type_3),
    NO_DATA_NOTICE(tk.gardetor.R.string.alert_no_data_notice),
    VERY_LOW(tk.gardetor.R.string.alert_very_low),
    VERY_HIGH(tk.gardetor.R.string.alert_very_high),
    FORECAST_LOW(tk.gardetor.R.string.alert_forecast_low),
    FORECAST_HIGH(tk.gardetor.R.string.alert_forecast_high),
    NO_DATA_ALARM(tk.gardetor.R.string.alert_no_data_alarm),
    PERSISTENT_HIGH(tk.gardetor.R.string.alert_persistent_high),
    SENSOR_EXPIRY(tk.gardetor.R.string.alert_sensor_expiry),
    FALLING_FAST(tk.gardetor.R.string.alert_falling_fast),
    RISING_FAST(tk.gardetor.R.string.alert_rising_fast);

    /** Id used for the alert's notification and SMS episode: its position. */
    public final int alertId = ordinal();
    /** The string resource of the alert's name, as its settings row and SMS show it. */
    public final int labelRes;

    AlertType(int labelRes) {
        this.labelRes = labelRes;
    }

    /** The alert with this id, or null for an unknown id. */
    public static AlertType byId(int alertId) {
        AlertType[] all = values();
        return alertId >= 0 && alertId < all.length ? all[alertId] : null;
    }
}
