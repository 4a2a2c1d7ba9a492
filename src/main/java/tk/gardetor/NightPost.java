package tk.gardetor;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CloudConfig;
import unnamed.FollowerCallback;
import unnamed.HelpUiUtils;
import unnamed.IobSample;
import unnamed.Logger;
import unnamed.NamedThreadFactory;
import unnamed.SensorSessionUtils;

/**
 * The Nightscout uploader and device-status reader: on its thread it posts the readings of the
 * sensor it is woken for that were not sent yet as sgv entries (API v1) to the Nightscout site the app keeps (the
 * follower's site and secret, SensorSessionUtils.readNightscoutConfig; the follower's own readings
 * are not sent back), then, with IOB on (Natives.setIOB), reads the site's device status and keeps
 * its newest insulin on board (HelpUiUtils.parseIobEntries).
 */
public final class NightPost {
    /** The poster's state flag: set while an upload runs. */
    public static final AtomicBoolean active = new AtomicBoolean(false);
    /** The newest insulin on board read from the site, null before one is read. */
    public static volatile IobSample latestIob;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
    /** Per sensor, the time of its newest reading sent. */
    private static final java.util.HashMap<String, Long> uploadedUntil = new java.util.HashMap<>();

    private NightPost() {
    }

    /** Uploads the sensor's readings (and reads the IOB) on the poster's thread. */
    public static void wake(String sensor) {
        executor.execute(() -> upload(sensor));
    }

    private static void upload(String sensor) {
        CloudConfig config = SensorSessionUtils.readNightscoutConfig(Applic.appContext);
        if (config.url.isEmpty() || sensor == null || sensor.equals(config.signature())) {
            return;
        }
        active.set(true);
        try {
            long sent = uploadedUntil.getOrDefault(sensor, 0L);
            long[] triples = HistorySyncAccess.historyTriples(sensor, sent / 1000L);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            JSONArray entries = new JSONArray();
            long newest = sent;
            for (int i = 0; i < triples.length; i += 3) {
                long time = triples[i] * 1000L;
                if (time > sent) {
                    entries.put(new JSONObject().put("type", "sgv").put("sgv", Math.round(triples[i + 1] / 10.0f)).put("date", time)
                            .put("dateString", iso.format(new Date(time))).put("device", sensor));
                    newest = Math.max(newest, time);
                }
            }
            if (entries.length() > 0 && request(config, "/api/v1/entries", entries.toString()) != null) {
                uploadedUntil.put(sensor, newest);
            }
            if (Natives.getIOB()) {
                String status = request(config, "/api/v1/devicestatus.json?count=10", null);
                if (status != null) {
                    HelpUiUtils.parseIobEntries(status);
                }
            }
        } catch (Throwable e) {
            Logger.error("NightPost", "upload", e);
        } finally {
            active.set(false);
        }
    }

    /** POSTs body (GET without one) to the site's path with the hashed secret; the answer, null on failure. */
    private static String request(CloudConfig config, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(config.url + path).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("Accept", "application/json");
        if (!config.secret.isEmpty()) {
            connection.setRequestProperty("api-secret", FollowerCallback.sha1Hex(config.secret));
        }
        try {
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
