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
    public boolean settingEnabled;

    public WatchRenderer(Context context, ComplicationSlots slotManager, ColorStylePair colorStyles) {
        this.context = context;
        this.slotManager = slotManager;
        this.colorStyles = colorStyles;
    }

    /** A change asks for a new frame. */
    public void setSettingEnabled(boolean enabled) {
        if (settingEnabled != enabled) {
            settingEnabled = enabled;
            invalidate();
        }
    }
}
