package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tk.gardetor.Applic;
import tk.gardetor.SuperGattCallback;

/**
 * The virtual API sensor: a sensor without a Bluetooth link, made from the API source's settings
 * (SensorSource kind 0) under its "API-" name, keeping the endpoint, secret, read interval,
 * options, extras, label, data format ("gluco_watch_text" or "outbound_json") and mode it was
 * made with. Connecting reads the endpoint: its readings go into the history and the newest is
 * published as the current reading; it reads again after each interval until stopped.
 */
public final class ApiSourceCallback extends SuperGattCallback {
    /** The interval when the settings give none (ms). */
    public static final long DEFAULT_INTERVAL = 60_000L;

    public final String url;
    public final String secret;
    public final long interval;
    public final int options;
    public final String extras;
    public final String label;
    public final String format;
    public final int mode;
    private ScheduledFuture<?> fetchFuture;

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

    /** Schedules the next read of the endpoint after delayMs, replacing one still pending. */
    @Override
    public synchronized boolean connectDevice(long delayMs) {
        if (this.stopped) {
            return false;
        }
        if (fetchFuture != null) {
            fetchFuture.cancel(false);
        }
        fetchFuture = Applic.scheduler.schedule(this::fetch, Math.max(0L, delayMs), TimeUnit.MILLISECONDS);
        return true;
    }

    @Override
    public synchronized void stop() {
        super.stop();
        if (fetchFuture != null) {
            fetchFuture.cancel(false);
        }
    }

    /**
     * Reads the endpoint once (the secret, when there is one, in the "api-secret" header): the
     * readings go into the history, the newest is published; a failed read is logged. The next
     * read follows after the interval.
     */
    public void fetch() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(15_000);
            if (!StringUtils.isBlank(secret)) {
                connection.setRequestProperty("api-secret", secret);
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                Logger.warn("VirtualGlucose", SerialNumber + " API source answered " + code);
            } else {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(body);
                }
                List<VirtualReading> points = ApiSourceFormat.parse(format, body.toString(StandardCharsets.UTF_8.name()));
                CatalogFactory.importHistoryPoints(SerialNumber, points, "api", 0L, "sensor", 0);
                if (!points.isEmpty()) {
                    VirtualReading newest = points.get(0);
                    for (VirtualReading point : points) {
                        if (point.timestamp > newest.timestamp) {
                            newest = point;
                        }
                    }
                    CatalogFactory.publishCurrentReading(SerialNumber, newest, "api", label == null || label.isEmpty() ? SerialNumber : label);
                }
            }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Logger.error("VirtualGlucose", SerialNumber + " API source read failed", e);
        }
        connectDevice(interval > 0L ? interval : DEFAULT_INTERVAL);
    }
}
