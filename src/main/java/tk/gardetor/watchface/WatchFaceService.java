package tk.gardetor.watchface;

import android.graphics.RectF;
import android.service.wallpaper.WallpaperService;

import androidx.wear.watchface.complications.rendering.ComplicationDrawable;
import androidx.wear.watchface.data.IdAndComplicationDataWireFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ByteStringValue;
import unnamed.ColorStyle;
import unnamed.ColorStylePair;
import unnamed.ComplicationEntry;
import unnamed.ComplicationFlowCollector;
import unnamed.ComplicationRenderer;
import unnamed.ComplicationSlots;
import unnamed.ComplicationSource;
import unnamed.Continuation;
import unnamed.EmptyCoroutineContext;
import unnamed.DisplayText;
import unnamed.ListOptionSetting;
import unnamed.ListStyleParser;
import unnamed.OptionsHolder;
import unnamed.SettingId;
import unnamed.StateCollector;
import unnamed.ThemeProvider;
import unnamed.Transformer;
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
 * with one option per ColorStyle, the renderer (WatchRenderer) and its controller, and hands itself
 * to the engine (which takes or waits for the host's instance request); what the host then hands the
 * engine, complication data and user styles, comes on here (onComplicationDataUpdate, setUserStyle).
 */
public class WatchFaceService extends WallpaperService implements WatchFaceEngine.Face {
    /** The file the chosen style is written to (ComplicationFlowCollector kind 8). */
    public static final String STYLE_FILE = "watchface_style";
    /** The running watch face, the last one made; null before a host asks for an engine. */
    public static volatile WatchFaceService instance;

    public WatchFaceEngine watchFaceEngine;
    public WatchRenderer renderer;
    public ComplicationSlots complicationSlots;
    public UserStyleRepository styleRepository;
    /** What the collectors resume when done: their emits here never suspend, so nothing waits on it. */
    private final Continuation done = new Continuation() {
        @Override
        public Transformer getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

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
        watchFaceEngine.attach(this);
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

    /** The complication data the host handed the engine: applied to the slots, and a frame is drawn. */
    @Override
    public void onComplicationDataUpdate(List<IdAndComplicationDataWireFormat> list) {
        new ComplicationFlowCollector(watchFaceEngine, complicationSlots).emit(list, done);
        watchFaceEngine.watchFaceImpl.redraw();
    }

    /** A user style the host sent (or the editor's): the renderer restyles (StateCollector) and the style is saved (kind 8). */
    @Override
    public void setUserStyle(UserStyleState style) {
        styleRepository.userStyle = style;
        new StateCollector(4, renderer).emit(style, done);
        new ComplicationFlowCollector(this, watchFaceEngine, STYLE_FILE).emit(style, done);
        watchFaceEngine.watchFaceImpl.redraw();
    }
}
