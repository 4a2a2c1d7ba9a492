/*
 * Configures two outbound Telegram-style recipients through MainActivity's menu and points both at
 * an HttpServer on a loopback port. The server records "path body" for each request and answers
 * 200 with no body. One published reading must yield one message per chat id of the enabled
 * recipient. Once the main looper's clock is moved on and StaleCheckScheduler's handler runs, each
 * of those chats must also get one stale notice. The disabled recipient's /off URL must never be
 * called, which the final count of four requests checks.
 */
package tk.gardetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StaleCheckScheduler;

/** Telegram recipients from the start: each chat gets the new reading, then the stale notice once it ages. */
@RunWith(RobolectricTestRunner.class)
public class OutboundJobTest {
    @Test
    public void readingGoesToEachChatThenTheStaleNotice() throws Exception {
        // Synchronized because the server's threads add entries while the test thread reads sizes
        // and entries.
        List<String> received = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/bot/sendMessage";
            // Fields are separated by " | " and recipients by newlines; the first recipient's
            // template {value} mmol/L {trend} and its chat ids 111 and 222 give the expected
            // message texts.
            FormTaps.fill(main, MainActivity.MENU_OUTBOUND, R.string.outbound_enabled, true, R.string.outbound_recipients,
                    "bot | true | telegram_bot | " + url + " | {value} mmol/L {trend} | true | 1 | 5 | 111 222\n"
                            + "off | false | telegram_bot | " + url + "/off |  | true | 0 | 0 | 333"); // off: sends nothing

            // Published 90 s in the past, so the reading is already aging when it is sent.
            SuperGattCallback.publishGlucose("S3", 0, 6.1f, 0f, System.currentTimeMillis() - 90000L);
            shadowOf(Looper.getMainLooper()).idle();
            await(received, 2);
            // A trend of 0 is rendered as Flat, and the chats are messaged in the order listed,
            // 111 before 222.
            assertEquals("/bot/sendMessage 111 6.1 mmol/L Flat", line(received.get(0)));
            assertEquals("/bot/sendMessage 222 6.1 mmol/L Flat", line(received.get(1)));

            // Moving the main looper's clock 2 s lets the posted stale check come due;
            // StaleCheckScheduler's own looper is then run so the notices go out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            shadowOf(StaleCheckScheduler.handler.getLooper()).idle();
            await(received, 4);
            // Everything from " (" onward is cut off, so only the fixed part of the notice is
            // compared.
            assertEquals("/bot/sendMessage 111 \u23F3 Stale — waiting for next reading.", line(received.get(2)).replaceAll(" \\(.*", ""));
            assertEquals("/bot/sendMessage 222 \u23F3 Stale — waiting for next reading.", line(received.get(3)).replaceAll(" \\(.*", ""));
            // Exactly four: nothing went to the disabled recipient and no second stale notice
            // followed.
            assertEquals(4, received.size());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Splits a recorded request at its first space, since the path holds none, parses the rest as
     * the JSON body and returns path, chat_id and text on one line.
     */
    private static String line(String request) throws Exception {
        JSONObject body = new JSONObject(request.substring(request.indexOf(' ') + 1));
        return request.substring(0, request.indexOf(' ')) + " " + body.getString("chat_id") + " " + body.getString("text");
    }

    /**
     * Polls up to 100 times; each pass sleeps 50 ms, advances the main looper 1 s and drains
     * StaleCheckScheduler's looper, since sends and stale checks are posted to both.
     */
    private static void await(List<String> received, int count) throws InterruptedException {
        for (int i = 0; i < 100 && received.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a check posted after the sends ran comes due
            shadowOf(StaleCheckScheduler.handler.getLooper()).idle();
        }
        // At least count, so any extra requests are left to the callers' own size checks.
        assertTrue(received.size() >= count);
    }
}
