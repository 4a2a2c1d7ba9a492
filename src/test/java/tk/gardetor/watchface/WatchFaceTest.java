package tk.gardetor.watchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.support.wearable.complications.ComplicationData;

import androidx.wear.watchface.data.IdAndComplicationDataWireFormat;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tk.gardetor.MainActivity;
import tk.gardetor.SuperGattCallback;
import unnamed.BinderHolder2;
import unnamed.ComplicationKind;
import unnamed.ComplicationRenderer;
import unnamed.ComplicationUpdateListener;
import unnamed.ShortTextData;

@RunWith(RobolectricTestRunner.class)
public class WatchFaceTest {
    private static String ask(GlucoseComplicationService source, int id, ComplicationKind type) {
        ComplicationUpdateListener.delivered.remove(id);
        source.provider.onUpdate(id, type, new BinderHolder2());
        shadowOf(Looper.getMainLooper()).idle();
        ComplicationData data = ComplicationUpdateListener.delivered.get(id);
        return data == null ? null : data.getShortText().getSurroundingText().toString();
    }

    @Test
    public void complicationAnswersTheCurrentGlucoseAndTheWatchFaceShowsIt() {
        Robolectric.buildActivity(MainActivity.class).setup();
        GlucoseComplicationService source = Robolectric.setupService(GlucoseComplicationService.class);
        assertEquals("No data", ask(source, 1, ComplicationKind.SHORT_TEXT));
        long now = System.currentTimeMillis();
        SuperGattCallback.publishGlucose("FACE1", 0, 6.5f, 0f, now - 60_000L);
        SuperGattCallback.publishGlucose("FACE1", 0, 7.5f, 0f, now);
        assertEquals("7.5", ask(source, 1, ComplicationKind.SHORT_TEXT));
        // A type the source does not offer gets no data.
        assertNull(ask(source, 2, ComplicationKind.LONG_TEXT));

        WatchFaceService face = Robolectric.setupService(WatchFaceService.class);
        WallpaperService.Engine engine = face.onCreateEngine();
        face.onComplicationDataUpdate(Collections.singletonList(
                new IdAndComplicationDataWireFormat(0, ComplicationUpdateListener.delivered.get(1))));
        engine.onVisibilityChanged(true);
        ComplicationRenderer slot = (ComplicationRenderer) face.complicationSlots.getComplicationSlots().get(0).getRenderer();
        assertEquals("7.5", ((ShortTextData) slot.drawable.complicationData).text.toComplicationText().getSurroundingText().toString());
    }

    @Test
    public void aChosenColourStyleRestylesTheGlucoseComplication() {
        Robolectric.buildActivity(MainActivity.class).setup();
        GlucoseComplicationService source = Robolectric.setupService(GlucoseComplicationService.class);
        SuperGattCallback.publishGlucose("FACE2", 0, 8.5f, 0f, System.currentTimeMillis());
        ask(source, 1, ComplicationKind.SHORT_TEXT);
        WatchFaceService face = Robolectric.setupService(WatchFaceService.class);
        face.onCreateEngine().onVisibilityChanged(true);
        face.onComplicationDataUpdate(Collections.singletonList(
                new IdAndComplicationDataWireFormat(0, ComplicationUpdateListener.delivered.get(1))));
        int[] drawn = new int[2];
        String[] chosen = {"red_style_id", "gray_style_id"};
        for (int i = 0; i < 2; i++) {
            java.util.Map<String, byte[]> style = new java.util.HashMap<>();
            style.put("color_style_setting", chosen[i].getBytes(java.nio.charset.StandardCharsets.UTF_8));
            face.setUserStyle(new unnamed.UserStyleState(new unnamed.UserStyleData(style), face.styleRepository.schema));
            ComplicationRenderer slot = (ComplicationRenderer) face.complicationSlots.getComplicationSlots().get(0).getRenderer();
            assertEquals("8.5", ((ShortTextData) slot.drawable.complicationData).text.toComplicationText().getSurroundingText().toString());
            drawn[i] = slot.drawable.textColor;
            assertEquals(face.renderer.palette.primaryColor, drawn[i]);
        }
        assertEquals(0xFFE53935, drawn[0]);
        assertEquals(0xFF757575, drawn[1]);
    }

    @Test
    public void theEditorTurnsTheWatchFaceSettingOnAndShowsItsPreview() {
        WatchFaceService face = Robolectric.setupService(WatchFaceService.class);
        face.onCreateEngine().onVisibilityChanged(true);
        tk.gardetor.watchface.editor.WatchFaceConfigActivity editor =
                Robolectric.buildActivity(tk.gardetor.watchface.editor.WatchFaceConfigActivity.class).setup().get();
        android.widget.CheckBox box = (android.widget.CheckBox) editor.binding.checkBox;
        android.widget.ImageView preview = (android.widget.ImageView) ((unnamed.PreviewBinding) editor.binding.preview).imageView;
        assertEquals(false, box.isChecked());
        box.performClick();
        assertEquals(true, face.renderer.settingEnabled);
        assertEquals(face.renderer.frame, ((android.graphics.drawable.BitmapDrawable) preview.getDrawable()).getBitmap());
        box.performClick();
        assertEquals(false, face.renderer.settingEnabled);
    }
}
