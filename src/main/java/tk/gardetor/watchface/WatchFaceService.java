package tk.gardetor.watchface;

import android.graphics.RectF;
import android.service.wallpaper.WallpaperService;

import androidx.wear.watchface.complications.rendering.ComplicationDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ByteStringValue;
import unnamed.ColorStyle;
import unnamed.ColorStylePair;
import unnamed.ComplicationEntry;
import unnamed.ComplicationRenderer;
import unnamed.ComplicationSlots;
import unnamed.ComplicationSource;
import unnamed.DisplayText;
import unnamed.ListOptionSetting;
import unnamed.ListStyleParser;
import unnamed.OptionsHolder;
import unnamed.SettingId;
import unnamed.ThemeProvider;
import unnamed.UserStyleData;
import unnamed.UserStyleRepository;
import unnamed.UserStyleState;
import unnamed.WatchFaceController;
import unnamed.WatchFaceEngine;
import unnamed.WatchRenderer;

/**
 * The app's watch face service. Wear's watch-face host is not rebuilt, so it runs as the plain
 * wallpaper service it is built on; its engine makes the watch face: one complication slot (id 0,
 * in the middle of the screen) for the glucose complication, the "color_style_setting" user style
 * with one option per ColorStyle, the renderer (WatchRenderer) and its controller, and hands them
 * to the engine (which takes or waits for the host's instance request, and applies what the host
 * then hands it, complication data and user styles, to them).
 */
public class WatchFaceService extends WallpaperService {
    /** The running watch face, the last one made; null before a host asks for an engine. */
    public static volatile WatchFaceService instance;

    public WatchFaceEngine watchFaceEngine;
    public WatchRenderer renderer;
    public ComplicationSlots complicationSlots;
    public UserStyleRepository styleRepository;

    @Override
    public Engine onCreateEngine() {
        watchFaceEngine = new WatchFaceEngine(ThemeProvider.INSTANCE);
        watchFaceEngine.context = this;
        ComplicationDrawable drawable = new ComplicationDrawable();
        drawable.setContext(this);
        ComplicationEntry slot = new ComplicationEntry(0, new RectF(0.25f, 0.375f, 0.75f, 0.625f),
                new ComplicationRenderer(drawable, new ComplicationSource(false, false), null));
        List<ListOptionSetting> options = new ArrayList<>();
        for (ColorStyle style : ColorStyle.values()) {
            options.add(new ListOptionSetting(new ByteStringValue(style.id), new DisplayText(style.name()), new DisplayText(style.name()),
                    null, null, Collections.emptyList()));
        }
        ListStyleParser colorSetting = new ListStyleParser(new SettingId("color_style_setting"), new DisplayText("Colour"),
                new DisplayText("Colour"), null, null, options, ColorStyle.WHITE.ordinal(), Collections.emptyList());
        styleRepository = new UserStyleRepository(new OptionsHolder(Collections.singletonList(colorSetting)));
        styleRepository.userStyle = new UserStyleState(new UserStyleData(new java.util.HashMap<>()), styleRepository.schema);
        complicationSlots = new ComplicationSlots(Collections.singletonList(slot), styleRepository);
        renderer = new WatchRenderer(this, complicationSlots, new ColorStylePair(ColorStyle.WHITE, ColorStyle.AMBIENT));
        WatchFaceController controller = new WatchFaceController(renderer);
        controller.context = this;
        controller.slotRegistry = complicationSlots;
        controller.styleHolder = styleRepository;
        watchFaceEngine.watchFaceImpl = controller;
        instance = this;
        watchFaceEngine.attach();
        return new Engine() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible) {
                    controller.initialize();
                    controller.redraw();
                }
            }

            @Override
            public void onDestroy() {
                controller.release();
                super.onDestroy();
            }
        };
    }
}
