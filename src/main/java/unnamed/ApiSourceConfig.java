package unnamed;

/**
 * The settings of the virtual API sensor source (SensorSource kind 0, "API-" names): whether it is
 * on, the sensor name it goes by, the endpoint and its secret, how often it is read (ms), the
 * request's options and extra text, a label, the data format ("gluco_watch_text" or
 * "outbound_json") and the mode.
 */
public final class ApiSourceConfig {
    public final boolean enabled;
    public final String sensorName;
    public final String url;
    public final String secret;
    public final long interval;
    public final int options;
    public final String extras;
    public final String label;
    public final String format;
    public final int mode;

    public ApiSourceConfig(boolean enabled, String sensorName, String url, String secret, long interval, int options, String extras,
                           String label, String format, int mode) {
        this.enabled = enabled;
        this.sensorName = sensorName;
        this.url = url;
        this.secret = secret;
        this.interval = interval;
        this.options = options;
        this.extras = extras;
        this.label = label;
        this.format = format;
        this.mode = mode;
    }

    public String getSensorName() {
        return sensorName;
    }

    public String getUrl() {
        return url;
    }

    public String getSecret() {
        return secret;
    }

    /** On, with a sensor name and an endpoint that are not blank. */
    public boolean isEnabled() {
        return enabled && !StringUtils.isBlank(sensorName) && !StringUtils.isBlank(url);
    }
}
