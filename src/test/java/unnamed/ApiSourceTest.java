/*
 * Checks the API source from settings to screen. A local HttpServer answers /readings with a JSON
 * array and records the api-secret header of each request. The test fills MainActivity's API
 * source form, then polls until the history's latest timestamp for "API-home" equals the newest
 * reading. It then checks the stored timestamps and that a new MainActivity shows the value. The
 * finally block clears and restarts the stored API source and stops the server, even when an
 * assertion fails.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tk.gardetor.FormTaps;
import tk.gardetor.HistorySyncAccess;
import tk.gardetor.MainActivity;
import tk.gardetor.R;

@RunWith(RobolectricTestRunner.class)
public class ApiSourceTest {
    @Test
    public void apiSourceReadingsGoIntoTheHistoryTheMainScreenShows() throws Exception {
        long now = System.currentTimeMillis();
        // Two readings, one without a glucose value and one with a null one, which are skipped.
        byte[] body = ("[{\"time\":" + (now - 300_000L) + ",\"glucose\":120},{\"time\":" + (now - 150_000L) + "},{\"time\":" + (now - 100_000L)
                + ",\"glucose\":null},{\"time\":" + now + ",\"glucose\":131.4}]").getBytes(StandardCharsets.UTF_8);
        // A CopyOnWriteArrayList is used because the handler adds from the server's thread while
        // the test thread reads.
        List<String> secrets = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort() for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/readings", exchange -> {
            secrets.add(exchange.getRequestHeaders().getFirst("api-secret"));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            FormTaps.fill(activity, MainActivity.MENU_API_SOURCE, R.string.api_source_on, true, R.string.api_source_name,
                    "API-home", R.string.api_source_url, "http://127.0.0.1:" + server.getAddress().getPort() + "/readings",
                    R.string.api_source_secret, "s3cret", R.string.api_source_interval, "60000");
            // Polls at most 100 times 50 ms, about 5 s; a timeout is not an error here, and the
            // asserts below fail instead.
            for (int i = 0; i < 100 && HistorySyncAccess.getLatestTimestampForSensor("API-home") != now; i++) {
                Thread.sleep(50);
            }
            assertEquals(List.of("s3cret"), secrets);
            // The window from now − 400000 to now + 1 covers both readings that carry a value; the
            // two entries without one are not stored.
            assertArrayEquals(new long[] {now - 300_000L, now},
                    HistorySyncAccess.getHistoryTimestampsForSensorOrNull("API-home", now - 400_000L, now + 1));
            MainActivity shown = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = new ArrayList<>();
            for (RootComposition composition : RootComposition.ALL) {
                // Only compositions whose host is a View of the new activity are read, leaving out
                // those of the first activity.
                if (composition.host instanceof View && ((View) composition.host).getContext() == shown) {
                    texts.addAll(composition.texts());
                }
            }
            // 131.4 mg/dL divided by 18 is 7.3, the value expected on screen.
            assertTrue(texts.toString(), texts.contains("7.3"));
        } finally {
            ApiSourceStore.clear(org.robolectric.RuntimeEnvironment.getApplication());
            ApiSourceStore.start(org.robolectric.RuntimeEnvironment.getApplication());
            server.stop(0);
        }
    }
}
