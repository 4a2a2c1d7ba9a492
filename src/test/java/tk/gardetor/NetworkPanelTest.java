/*
 * Robolectric tests of the network panel and of mirroring readings between two copies over TCP on
 * 127.0.0.1. The receiving port and the connections are typed into the panel's fields, found as
 * shown views in tree order, and saved by tapping the Save text. The test then acts as the other
 * copy with plain sockets, writing reading lines and accepting the lines this copy sends. Results
 * are checked where readings appear, through shownEverywhere, and in each connection's status,
 * through rowShows, which polls with real sleeps.
 */
package tk.gardetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tk.gardetor.watchface.WatchFaceService;
import tk.gardetor.watchface.WatchFaceTest;
import unnamed.AnimatedView;
import unnamed.FloatingConfig;

@RunWith(RobolectricTestRunner.class)
public class NetworkPanelTest {
    /** The shown views of a class, in tree order. */
    private static <T extends View> List<T> shown(View view, Class<T> type, List<T> into) {
        // isShown also needs the view attached and every ancestor visible; children are still
        // searched under a view that does not match.
        if (type.isInstance(view) && view.isShown()) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
        return into;
    }

    private static void tap(MainActivity activity, String text) {
        // Idling first lets views added by the last action exist before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (TextView view : shown(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            // The text must match exactly and the view must have a click listener, so plain labels
            // with the same text are passed over; the first match in tree order is clicked.
            if (text.contentEquals(view.getText()) && view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Opens the connection's row until its status starts with expected (at most 5 s), going back to the list each time. */
    private static boolean rowShows(MainActivity activity, String row, String expected) throws InterruptedException {
        // 100 tries with a 50 ms sleep after each, about 5 s in all; each try opens the row, reads
        // its texts and goes back, so the list is showing again whether or not it matched.
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            tap(activity, row);
            boolean shows = shown(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>()).stream().anyMatch(view -> view.getText().toString().startsWith(expected));
            activity.onBackPressed();
            if (shows) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void networkPanelOpensFromTheMenuAndLaysOut() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(MainActivity.MENU_NETWORK);
        shadowOf(Looper.getMainLooper()).idle();
        AnimatedView layout = null;
        for (AnimatedView view : shown(activity.getWindow().getDecorView(), AnimatedView.class, new ArrayList<>())) {
            // The last shown AnimatedView whose parent is a ScrollView is taken as the panel's
            // layout; if there is none, layout stays null and the check throws
            // NullPointerException.
            if (view.getParent() instanceof ScrollView) {
                layout = view;
            }
        }
        assertTrue(layout.isLaidOut() && layout.getHeight() > 0 && layout.getWidth() > 0);
    }

    /** The newest reading as the main screen, the watch face's complication and the floating window show it. */
    static List<String> shownEverywhere(MainActivity activity, WatchFaceService face) {
        shadowOf(Looper.getMainLooper()).idle();
        // The first text of the activity's compositions, the face's complication text and the
        // floating view's text; the floating view must have been created first.
        return List.of(ComposeTaps.texts(activity).get(0), WatchFaceTest.shown(face), ((TextView) FloatingConfig.view).getText().toString());
    }

    @Test
    public void aReadingIsMirroredBetweenTwoCopiesOnLocalhost() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WatchFaceService face = WatchFaceTest.faceShowingGlucose("face-mirror");
        // Opening the floating text entry and going back creates the floating view that
        // shownEverywhere reads.
        shadowOf(activity).clickMenuItem(MainActivity.MENU_FLOATING_TEXT);
        activity.onBackPressed();
        int port;
        // Binding port 0 gets a free port from the system; the socket is closed at once so the app
        // can listen there.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        shadowOf(activity).clickMenuItem(MainActivity.MENU_NETWORK);
        shadowOf(Looper.getMainLooper()).idle();
        // The first shown field of the panel is the receive port.
        shown(activity.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0).setText(String.valueOf(port));
        tap(activity, activity.getString(R.string.save));
        // A newer reading from a host that no connection marked "mirror" names is not stored.
        long now = System.currentTimeMillis();
        try (Socket stranger = new Socket("127.0.0.1", port)) {
            stranger.setSoTimeout(10_000);
            // A line holds the sensor name, the time in ms, mg/dL with two decimals and one more
            // number; this one, 30 s old at 150 mg/dL, would be the newest reading if it were
            // stored.
            stranger.getOutputStream().write(("MIRROR1 " + (now - 30_000L) + " 150.00 0.000\n").getBytes(StandardCharsets.UTF_8));
            stranger.shutdownOutput();
            // A read of -1 means this copy closed the connection without sending anything back.
            assertEquals(-1, stranger.getInputStream().read());
        }
        tap(activity, activity.getString(R.string.connections));
        // The first shown field of the connection editor is the host, and ticking the first box
        // marks it as mirror.
        shown(activity.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0).setText("127.0.0.1");
        shown(activity.getWindow().getDecorView(), CheckBox.class, new ArrayList<>()).get(0).setChecked(true);
        tap(activity, activity.getString(R.string.save));
        // The other copy, named by that connection, sends an unreadable line, then a reading.
        try (Socket other = new Socket("127.0.0.1", port)) {
            // The unreadable line must be skipped without dropping the reading after it. 130 mg/dL
            // shows as 7.2 mmol/L, and it is older than the stranger's 150 line, so seeing 7.2
            // also proves that line was not stored.
            other.getOutputStream().write(("hello\nMIRROR1 " + (now - 60_000L) + " 130.00 0.000\n").getBytes(StandardCharsets.UTF_8));
        }
        WearSyncTest.await(() -> shownEverywhere(activity, face).equals(List.of("7.2", "7.2", "7.2")));
        assertEquals(List.of("7.2", "7.2", "7.2"), shownEverywhere(activity, face));

        int otherPort;
        try (ServerSocket free = new ServerSocket(0)) {
            otherPort = free.getLocalPort();
        }
        String row = "127.0.0.1:" + otherPort;
        try {
            // This server plays the other copy's receiver on the port the second connection names;
            // the connection's row reads host:port.
            try (ServerSocket other = new ServerSocket(otherPort, 5, InetAddress.getByName("127.0.0.1"))) {
                other.setSoTimeout(10_000);
                tap(activity, activity.getString(R.string.connections));
                List<EditText> fields = shown(activity.getWindow().getDecorView(), EditText.class, new ArrayList<>());
                fields.get(0).setText("127.0.0.1");
                // Host in the first field and port in the second.
                fields.get(1).setText(String.valueOf(otherPort));
                tap(activity, activity.getString(R.string.save));
                // A newer mirrored reading shows everywhere and is not sent back: the first line the connection gets is this copy's own reading.
                try (Socket peer = new Socket("127.0.0.1", port)) {
                    // 140 mg/dL, now the newest reading, shows as 7.8.
                    peer.getOutputStream().write(("MIRROR1 " + now + " 140.00 0.000\n").getBytes(StandardCharsets.UTF_8));
                }
                WearSyncTest.await(() -> shownEverywhere(activity, face).equals(List.of("7.8", "7.8", "7.8")));
                assertEquals(List.of("7.8", "7.8", "7.8"), shownEverywhere(activity, face));
                // A local reading 40 s old, so older than the mirrored one: 7.0 × 18.02 ≈ 126.1
                // mg/dL, the start the sent line must have.
                SuperGattCallback.publishGlucose("MIRROR2", 0, 7.0f, 0f, now - 40_000L);
                // The first connection accepted carries the first line sent, which must be this
                // local reading and not the mirrored 140.
                try (Socket sent = other.accept()) {
                    String line = new BufferedReader(new InputStreamReader(sent.getInputStream(), StandardCharsets.UTF_8)).readLine();
                    assertTrue(line, line.startsWith("MIRROR2 " + (now - 40_000L) + " 126.1"));
                }
                assertTrue(rowShows(activity, row, "Connected"));
            }
            // The peer has gone: the next send fails and the row tells so; once the peer is back, it is connected again.
            SuperGattCallback.publishGlucose("MIRROR2", 0, 7.1f, 0f, now - 20_000L);
            assertTrue(rowShows(activity, row, "No connection"));
            try (ServerSocket back = new ServerSocket(otherPort, 5, InetAddress.getByName("127.0.0.1"))) {
                back.setSoTimeout(10_000);
                SuperGattCallback.publishGlucose("MIRROR2", 0, 7.2f, 0f, now);
                // Accepting shows this copy connected again for the 7.2 reading; the socket is
                // closed right away.
                back.accept().close();
                assertTrue(rowShows(activity, row, "Connected"));
            }
        } finally {
            // Runs even when an assertion fails, so no mirror host or receive port is left stored.
            Natives.setMirrorHosts(new String[0]);
            Natives.setreceiveport("");
        }
    }
}
