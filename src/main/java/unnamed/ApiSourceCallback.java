package unnamed;

import tk.gardetor.SuperGattCallback;

/**
 * The virtual API sensor: a sensor without a Bluetooth link, made from the API source's settings
 * (SensorSource kind 0) under its "API-" name, keeping the endpoint, secret, read interval,
 * options, extras, label, data format ("gluco_watch_text" or "outbound_json") and mode it was
 * made with.
 */
public final class ApiSourceCallback extends SuperGattCallback {
    public final String url;
    public final String secret;
    public final long interval;
    public final int options;
    public final String extras;
    public final String label;
    public final String format;
    public final int mode;

    public ApiSourceCallback(String name, String url, String secret, long interval, int options, String extras, String label, String format,
                             int mode, long starttime) {
        super(name, starttime, 0);
        this.url = url;
        this.secret = secret;
        this.interval = interval;
        this.options = options;
        this.extras = extras;
        this.label = label;
        this.format = format;
        this.mode = mode;
    }
}
