/*
 * Drives the Nightscout settings through MainActivity's menu panel against an HttpServer on a free
 * loopback port, then checks what reached that server and what the app stored. The server records
 * every request in received as "method path api-secret body". The follower reads whatever JSON sgv
 * holds at that moment. The upload case publishes two readings and polls until both entries and
 * the site's IOB have come back. The follower case waits on HistorySyncAccess for the stored
 * timestamps, then restarts MainActivity to check the main screen, Bluetooth scanning and which
 * drivers the sensors get.
 */
package tk.gardetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.wearable.WearableHost;
import com.sun.net.httpserver.HttpServer;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MiscUtils;
import unnamed.RootComposition;
import unnamed.SensorManager;
import unnamed.SensorSessionUtils;

/** Nightscout from the start, against a site on 127.0.0.1: upload only (no follower) with IOB read back, and the follower. */
@RunWith(RobolectricTestRunner.class)
public class NightscoutJobTest {
    /**
     * Written by the server's handler threads and read by the test thread, hence a copy-on-write
     * list that can be iterated while requests still arrive.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();
    /**
     * The body served for GET /api/v1/entries/sgv.json; volatile so a value the test sets is seen
     * by the server thread on its next request.
     */
    private volatile String sgv = "[]";

    /**
     * Port 0 lets the system pick a free port, which the cases read back through
     * getAddress().getPort() when they fill in the site URL.
     */
    private HttpServer site() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // A missing api-secret header shows up as the text null, and a request with no body
            // leaves the line ending in a space.
            received.add(exchange.getRequestMethod() + " " + path + " " + exchange.getRequestHeaders().getFirst("api-secret") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Only three paths answer: the entries upload gets an empty array, sgv.json gets the
            // current sgv, and devicestatus.json gets an IOB of 1.25 dated a minute ago; any other
            // path yields null here.
            String answer = path.equals("/api/v1/entries") ? "[]" : path.equals("/api/v1/entries/sgv.json") ? sgv
                    : path.equals("/api/v1/devicestatus.json") ? MiscUtils.buildIobJson(System.currentTimeMillis() - 60000L, 1.25f, Float.NaN, Float.NaN, false) : null;
            byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends the 404 with no body at all, while 200 announces the exact byte
            // count written next.
            exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : body.length);
            if (answer != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * Gives the lowercase hex SHA-1 of the text, the form in which the app's requests are expected
     * to carry the secret.
     */
    private static String sha1(String text) throws Exception {
        // BigInteger drops leading zero bytes, so %040x pads the result back to the full 40 hex
        // digits of a 160-bit digest.
        return String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void readingsAreUploadedAndIobIsReadBack() throws Exception {
        HttpServer server = site();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertFalse(Natives.setIOB(true)); // IOB comes through the uploader: refused while it is off
            // The secret is typed with spaces around it, yet the uploads are expected to carry
            // sha1("s3cret"), so the secret is trimmed before it is hashed.
            FormTaps.fill(main, MainActivity.MENU_NIGHTSCOUT_SITE, R.string.nightscout_site, "http://127.0.0.1:" + server.getAddress().getPort(),
                    R.string.nightscout_secret, " s3cret ", R.string.nightscout_follow, false, R.string.nightscout_upload, true); // the uploader only
            FormTaps.fill(main, MainActivity.MENU_NIGHTSCOUT_SITE, R.string.nightscout_iob, true); // the panel's IOB box (CheckedChangeListener)
            long now = System.currentTimeMillis();
            SuperGattCallback.publishGlucose("S4", 0, 5.0f, 0f, now - 2000L);
            SuperGattCallback.publishGlucose("S4", 0, 7.2f, 0f, now - 1000L);
            List<Long> uploaded = new ArrayList<>();
            // Polls at most 100 times 50 ms, about 5 s, until two entries have been uploaded and
            // the IOB read back from devicestatus is no longer NaN.
            for (int i = 0; i < 100 && (uploaded.size() < 2 || Float.isNaN(Natives.getIOBvalue(now))); i++) {
                Thread.sleep(50);
                // The list is rebuilt from all requests on each pass, so no entry is counted twice
                // however many passes see it.
                uploaded.clear();
                for (String request : received) {
                    if (!request.startsWith("POST /api/v1/entries ")) continue;
                    // Every upload must carry the hashed, trimmed secret right after the path.
                    assertTrue(request, request.startsWith("POST /api/v1/entries " + sha1("s3cret") + " "));
                    // The JSON body is the part from the first '['; the path and the hex secret
                    // before it hold no bracket.
                    JSONArray entries = new JSONArray(request.substring(request.indexOf('[')));
                    for (int e = 0; e < entries.length(); e++) uploaded.add(entries.getJSONObject(e).getLong("sgv"));
                }
            }
            // The two mmol/L readings arrive as mg/dL in publish order: 5.0 × 18 = 90 and 7.2 × 18
            // = 129.6, rounded to 130.
            assertEquals(List.of(90L, 130L), uploaded);
            assertTrue(received.toString(), received.stream().noneMatch(r -> r.startsWith("GET /api/v1/entries/sgv.json"))); // no follower
            // The 1.25 is the value in the server's devicestatus answer, so a match shows the IOB
            // was read back from the site.
            assertEquals(1.25f, Natives.getIOBvalue(now), 0.001f);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void followerStoresTheSiteReadingsThatTheMainScreenShows() throws Exception {
        HttpServer server = site();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // A site of only spaces counts as no site, even with a secret and following set.
            FormTaps.fill(main, MainActivity.MENU_NIGHTSCOUT_SITE, R.string.nightscout_site, "  ", R.string.nightscout_secret, "s3cret",
                    R.string.nightscout_follow, true);
            assertFalse(SensorSessionUtils.readNightscoutConfig(main).isConfigured()); // no site: no follower
            long now = System.currentTimeMillis();
            // Set before the site is saved, so the follower's first read already finds this
            // reading, 5 s old.
            sgv = "[{\"sgv\":101,\"date\":" + (now - 5000L) + "}]";
            FormTaps.fill(main, MainActivity.MENU_NIGHTSCOUT_SITE, R.string.nightscout_site, "http://127.0.0.1:" + server.getAddress().getPort());
            // The config's signature is the sensor name under which the follower's readings land
            // in history, so await looks them up by it.
            String follower = SensorSessionUtils.readNightscoutConfig(main).signature();
            // The stored timestamp must equal the entry's date, showing the follower kept the
            // site's time for the reading.
            await(follower, now - 5000L);
            sgv = "[{\"sgv\":131,\"date\":" + (now - 1000L) + "}]";
            FormTaps.fill(main, MainActivity.MENU_NIGHTSCOUT_SITE); // the panel shows what is set; saved again: read again now
            await(follower, now - 1000L);
            // The first request the site recorded is the follower's read, carrying the hashed
            // secret.
            assertTrue(received.get(0).startsWith("GET /api/v1/entries/sgv.json " + sha1("s3cret")));

            // A fresh MainActivity with the main looper idled renders the stored readings;
            // RootComposition.ALL also holds compositions of earlier activities, so only those
            // whose host view belongs to this one are read.
            MainActivity shown = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = new ArrayList<>();
            for (RootComposition composition : RootComposition.ALL) {
                if (composition.host instanceof View && ((View) composition.host).getContext() == shown) texts.addAll(composition.texts());
            }
            // 131 mg/dL divided by 18 is 7.28, which the main screen shows as 7.3 mmol/L.
            assertTrue(texts.toString(), texts.contains("7.3"));
            // Following with Bluetooth on: the follower's reader has no device, so no scan looks for one.
            android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();
            Robolectric.buildActivity(MainActivity.class).setup();
            // The sleep lets background startup work run, and idling the main looper then runs
            // what it posted, before the scanner's callbacks are checked.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());

            // The phone's history brings a Libre sensor, and the user stops following: at the next start the Libre sensor gets
            // its Libre 2 driver, the follower's sensor (its readings kept) no Bluetooth driver.
            WearableHost.connectPeer(main, "watch", "Watch");
            // A history chunk for a Libre serial arrives over the wearable path from the connected
            // peer.
            WearSyncTest.deliver("/sync2/chunk", WearSyncTest.chunk("3MH00NSFL2", now / 1000L - 60, 1000, 0));
            // The chunk's start is given in whole seconds, so the stored timestamp is that value
            // times 1000, with the milliseconds of now truncated.
            await("3MH00NSFL2", (now / 1000L - 60) * 1000L);
            FormTaps.fill(main, MainActivity.MENU_NIGHTSCOUT_SITE, R.string.nightscout_follow, false);
            Robolectric.buildActivity(MainActivity.class).setup();
            // After this restart with following off, the serial from the peer's history maps to a
            // Libre2GattCallback, while the follower's signature maps to no driver.
            assertTrue(SensorManager.findSerial("3MH00NSFL2") instanceof Libre2GattCallback);
            assertEquals(null, SensorManager.findSerial(follower));
            SensorManager.forget("3MH00NSFL2");
        } finally {
            server.stop(0);
        }
    }

    /**
     * Polls up to 100 times 50 ms for the sensor's latest stored timestamp to equal time, then
     * asserts it, so a timeout fails showing the expected and actual values.
     */
    private static void await(String sensor, long time) throws InterruptedException {
        for (int i = 0; i < 100 && HistorySyncAccess.getLatestTimestampForSensor(sensor) != time; i++) Thread.sleep(50);
        assertEquals(time, HistorySyncAccess.getLatestTimestampForSensor(sensor));
    }
}
