package unnamed;

import android.content.Context;
import android.graphics.Paint;

/**
 * The watch face's renderer (log tag "WatchRenderer"): the colour styles chosen in the watch
 * face's user style, the palette made from them, the complication slots it restyles, and whether
 * the app's watch face setting is on. StateCollector applies each new user style to it.
 */
public class WatchRenderer extends RendererBase {
    /** The paint the watch face's other paints start from. */
    public static final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Context context;
    public final ComplicationSlots slotManager;
    public ColorStylePair colorStyles;
    public WatchFacePalette palette;
    /** The editor's watch face setting (Applic.isSettingEnabled); nothing reads it, as the project states nothing it switches. */
    public boolean settingEnabled;

    public WatchRenderer(Context context, ComplicationSlots slotManager, ColorStylePair colorStyles) {
        this.context = context;
        this.slotManager = slotManager;
        this.colorStyles = colorStyles;
    }

    /** The last frame drawn (the host's surface is not rebuilt, so frames are drawn into this bitmap). */
    public android.graphics.Bitmap frame;

    /**
     * Draws a frame: each slot's renderer takes the slot's current data and draws it in the slot's
     * bounds on a 400 by 400 screen.
     */
    @Override
    public void renderFrame() {
        if (frame == null) {
            frame = android.graphics.Bitmap.createBitmap(400, 400, android.graphics.Bitmap.Config.ARGB_8888);
        }
        android.graphics.Canvas canvas = new android.graphics.Canvas(frame);
        RenderState state = new RenderState(RenderMode.INTERACTIVE, java.util.EnumSet.allOf(FaceLayer.class), new java.util.HashMap<>());
        for (Object value : slotManager.slots.values()) {
            ComplicationEntry slot = (ComplicationEntry) value;
            ComplicationRenderer complicationRenderer = (ComplicationRenderer) slot.getRenderer();
            // Drawn now, so the data is set without asking for another frame.
            complicationRenderer.drawable.complicationData = slot.complicationData.getValue();
            android.graphics.Rect bounds = new android.graphics.Rect((int) (slot.bounds.left * 400), (int) (slot.bounds.top * 400),
                    (int) (slot.bounds.right * 400), (int) (slot.bounds.bottom * 400));
            complicationRenderer.render(canvas, bounds, java.time.ZonedDateTime.now(), state, slot.id);
        }
    }

    /** A change asks for a new frame. */
    public void setSettingEnabled(boolean enabled) {
        if (settingEnabled != enabled) {
            settingEnabled = enabled;
            invalidate();
        }
    }
}
