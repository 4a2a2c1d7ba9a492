/*
 * Drives the watch face end to end inside Robolectric. startFace creates the WatchFaceService
 * engine and makes it visible. hostAsks plays the host asking for an interactive instance with a
 * colour style, and chooseGlucose points slot 0 at GlucoseComplicationService. shown and slot read
 * what the slot's renderer currently holds. Readings enter through
 * SuperGattCallback.publishGlucose, and the helpers idle the main looper so that posted updates
 * arrive before any assertion.
 */
package tk.gardetor.watchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.support.wearable.complications.ComplicationManagerHost;

import androidx.wear.watchface.control.data.WallpaperInteractiveWatchFaceInstanceParams;
import androidx.wear.watchface.style.data.UserStyleWireFormat;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tk.gardetor.MainActivity;
import tk.gardetor.SuperGattCallback;
import unnamed.CatalogFactory;
import unnamed.ComplicationKind;
import unnamed.ComplicationRenderer;
import unnamed.PendingInstanceRequest;
import unnamed.RangedValueData;
import unnamed.ShortTextData;
import unnamed.WatchFaceInstance;

@RunWith(RobolectricTestRunner.class)
public class WatchFaceTest {
    /** The system starts the watch face (its wallpaper engine) and shows it. */
    private static WatchFaceService startFace() {
        WatchFaceService face = Robolectric.setupService(WatchFaceService.class);
        // The engine is created and reported visible, as the system does before it shows the face.
        face.onCreateEngine().onVisibilityChanged(true);
        return face;
    }

    /** The host asks for the watch face's interactive instance with a colour style (a new one, or one it has). */
    private static WatchFaceInstance hostAsks(String instanceId, String styleId) throws Exception {
        Map<String, byte[]> style = new HashMap<>();
        // The style map holds one setting, "color_style_setting", whose value is the UTF-8 bytes
        // of the chosen option id.
        style.put("color_style_setting", styleId.getBytes(StandardCharsets.UTF_8));
        CompletableFuture<WatchFaceInstance> made = new CompletableFuture<>();
        // An instance that already has this id comes back at once; otherwise the request is left
        // pending and `made` is completed through the callback once the face creates the instance.
        WatchFaceInstance instance = CatalogFactory.getExistingInstanceOrSetPending(new PendingInstanceRequest(
                new WallpaperInteractiveWatchFaceInstanceParams(instanceId, new UserStyleWireFormat(style), null), made::complete));
        if (instance == null) {
            // Waits at most 10 seconds; a timeout throws and fails the test.
            instance = made.get(10, TimeUnit.SECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return instance;
    }

    /** The user sets the face's glucose slot to the app's complication (the host's chooser). */
    private static void chooseGlucose(WatchFaceInstance instance, ComplicationKind type) {
        Context app = RuntimeEnvironment.getApplication();
        // Slot id 0 is the slot that slot() reads as the first entry of the slot list.
        ComplicationManagerHost.setDataSource(app, instance, 0, new ComponentName(app, GlucoseComplicationService.class), type);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ComplicationRenderer slot(WatchFaceService face) {
        return (ComplicationRenderer) face.complicationSlots.getComplicationSlots().get(0).getRenderer();
    }

    public static String shown(WatchFaceService face) {
        // Casts to ShortTextData, so it only works while the slot holds the short-text type.
        return ((ShortTextData) slot(face).drawable.complicationData).text.toComplicationText().getSurroundingText().toString();
    }

    /** A face shown with the app's glucose in its slot, for the jobs whose readings reach it (shown reads the slot). */
    public static WatchFaceService faceShowingGlucose(String instanceId) throws Exception {
        WatchFaceService face = startFace();
        chooseGlucose(hostAsks(instanceId, "white_style_id"), ComplicationKind.SHORT_TEXT);
        return face;
    }

    private static void publish(float glucose, long time) {
        SuperGattCallback.publishGlucose("FACE1", 0, glucose, 0f, time);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachNewReadingReachesTheWatchFacesComplicationThroughTheHost() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        WatchFaceService face = startFace();
        WatchFaceInstance instance = hostAsks("face-glucose", "white_style_id");
        chooseGlucose(instance, ComplicationKind.SHORT_TEXT);
        // Before any reading exists, the slot shows "No data".
        assertEquals("No data", shown(face));
        long now = System.currentTimeMillis();
        // The first reading is a minute old and the next is current, so each publish is newer than
        // the last.
        publish(6.5f, now - 60_000L);
        assertEquals("6.5", shown(face));
        publish(7.5f, now);
        assertEquals("7.5", shown(face));
        // A type the source does not list is refused: the slot keeps the glucose and goes on following the readings.
        chooseGlucose(instance, ComplicationKind.LONG_TEXT);
        assertEquals("7.5", shown(face));
        // This reading is 30 s after the last one, so the slot still follows new readings after
        // the refused type.
        publish(8.5f, now + 30_000L);
        assertEquals("8.5", shown(face));
        // As a ranged value, the face's gauge stands at the newest reading, which its text shows.
        chooseGlucose(instance, ComplicationKind.RANGED_VALUE);
        // Right after switching to the ranged type, the value is already the newest reading, 8.5,
        // compared within 0.01.
        assertEquals(8.5f, ((RangedValueData) slot(face).drawable.complicationData).value, 0.01f);
        publish(9.5f, now + 60_000L);
        assertEquals(9.5f, ((RangedValueData) slot(face).drawable.complicationData).value, 0.01f);
        assertEquals("9.5", ((RangedValueData) slot(face).drawable.complicationData).text.toComplicationText().getSurroundingText().toString());
    }

    @Test
    public void aStyleTheHostSendsRestylesTheFace() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The reading is published before the face exists, so the 8.5 that is shown later shows
        // that a newly chosen slot picks up the stored latest reading.
        publish(8.5f, System.currentTimeMillis());
        WatchFaceService face = startFace();
        WatchFaceInstance instance = hostAsks("face-style", "red_style_id");
        chooseGlucose(instance, ComplicationKind.SHORT_TEXT);
        assertEquals("8.5", shown(face));
        // The red style sets the same colour on the complication's text and on the renderer's
        // palette.
        assertEquals(0xFFE53935, slot(face).drawable.textColor);
        assertEquals(0xFFE53935, face.renderer.palette.primaryColor);

        // The same instance id "face-style" returns the existing instance, so the new style
        // restyles that face and the glucose text stays.
        hostAsks("face-style", "gray_style_id");
        assertEquals("8.5", shown(face));
        assertEquals(0xFF757575, slot(face).drawable.textColor);
        assertEquals(0xFF757575, face.renderer.palette.primaryColor);
        // An option the face does not offer: the setting's default, white.
        hostAsks("face-style", "purple_style_id");
        assertEquals(0xFFFFFFFF, slot(face).drawable.textColor);
    }

    @Test
    public void theEditorStoresTheWatchFaceSettingAndShowsItsPreview() {
        WatchFaceService face = startFace();
        tk.gardetor.watchface.editor.WatchFaceConfigActivity editor =
                Robolectric.buildActivity(tk.gardetor.watchface.editor.WatchFaceConfigActivity.class).setup().get();
        android.widget.CheckBox box = (android.widget.CheckBox) editor.binding.checkBox;
        android.widget.ImageView preview = (android.widget.ImageView) ((unnamed.PreviewBinding) editor.binding.preview).imageView;
        assertFalse(box.isChecked());
        box.performClick();
        // Ticking the box makes the preview show the renderer's current frame bitmap.
        assertEquals(face.renderer.frame, ((android.graphics.drawable.BitmapDrawable) preview.getDrawable()).getBitmap());
        // Opened again, the editor shows the stored setting.
        tk.gardetor.watchface.editor.WatchFaceConfigActivity again =
                Robolectric.buildActivity(tk.gardetor.watchface.editor.WatchFaceConfigActivity.class).setup().get();
        // A second editor opens already checked, so the click's setting was stored and not only
        // held by the first activity.
        assertTrue(((android.widget.CheckBox) again.binding.checkBox).isChecked());
    }
}
