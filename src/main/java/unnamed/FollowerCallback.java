package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import tk.gardetor.Applic;
import tk.gardetor.SuperGattCallback;

/**
 * The Nightscout follower "sensor": instead of a Bluetooth link it reads the newest glucose entry
 * from the configured Nightscout site (API v1 or v3) once a minute and publishes it like a sensor
 * reading.
 */
public final class FollowerCallback extends SuperGattCallback {
    /** Time between two reads of the site. */
    static final long POLL_MS = 60000L;

    public final String url;
    public final String secret;
    public volatile boolean useV3;
    private ScheduledFuture<?> pollFuture;
    /** Time of the newest entry published, so an entry is published once. */
    private long lastEntryTime;

    public FollowerCallback(String name, String url, String secret, boolean useV3, long starttime) {
        super(name, starttime, 0);
        this.url = url;
        this.secret = secret;
        this.useV3 = useV3;
    }

    /** Whether this follower is the one configured under name (case and outer blanks ignored). */
    public boolean matchesName(String name) {
        return name != null && SerialNumber != null && SerialNumber.trim().equalsIgnoreCase(name.trim());
    }

    @Override
    public synchronized boolean connectDevice(long delayMs) {
        if (stopped || stoodDown || !enabled) {
            return false;
        }
        if (pollFuture != null) {
            pollFuture.cancel(false);
        }
        pollFuture = Applic.scheduler.scheduleWithFixedDelay(this::poll, Math.max(0L, delayMs), POLL_MS, TimeUnit.MILLISECONDS);
        return true;
    }

    @Override
    public synchronized void stop() {
        super.stop();
        if (pollFuture != null) {
            pollFuture.cancel(false);
            pollFuture = null;
        }
    }

    /** Reads the newest entry and publishes it when it is newer than the last one published. */
    void poll() {
        try {
            JSONObject entry = fetchNewest();
            if (entry == null) {
                return;
            }
            long time = entry.optLong("date", entry.optLong("srvModified", 0L));
            double mgdl = entry.optDouble("sgv", Double.NaN);
            if (time <= lastEntryTime || Double.isNaN(mgdl) || mgdl <= 0.0) {
                return;
            }
            float value = Applic.unit == 1 ? (float) (mgdl / 18.0182) : (float) mgdl;
            if (publishGlucose(SerialNumber, 0, value, 0.0f, time)) {
                lastEntryTime = time;
            }
        } catch (Throwable th) {
            Logger.error("FollowerCallback", SerialNumber + " poll", th);
        }
    }

    JSONObject fetchNewest() throws Exception {
        String base = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        String address = useV3
                ? base + "/api/v3/entries?limit=1&sort$desc=date&token=" + secret
                : base + "/api/v1/entries/sgv.json?count=1";
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("Accept", "application/json");
        if (!useV3 && secret != null && !secret.isEmpty()) {
            connection.setRequestProperty("api-secret", sha1Hex(secret));
        }
        try {
            if (connection.getResponseCode() != 200) {
                return null;
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONArray entries = useV3 ? new JSONObject(body).optJSONArray("result") : new JSONArray(body);
            return entries == null || entries.length() == 0 ? null : entries.getJSONObject(0);
        } finally {
            connection.disconnect();
        }
    }

    public static String sha1Hex(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format(Locale.ROOT, "%02x", b));
        }
        return hex.toString();
    }
}
