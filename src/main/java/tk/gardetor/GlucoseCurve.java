package tk.gardetor;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

/** The main screen's glucose curve view. Its size is kept for the panels centred over it. */
public class GlucoseCurve extends View {
    /** The display's metrics; panels size their dp paddings and margins by its density. */
    public static DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    private static int width;
    private static int height;
    /** Set when the screen should be refreshed once an NFC scan on this curve is over. */
    public boolean updatePending;
    /** What the curve is showing now: mode 1 while an NFC scan of a sensor is under way (NfcScanHelper sets it). */
    public final DrawState state = new DrawState();

    public static final class DrawState {
        public int mode;
    }

    public GlucoseCurve(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    /** The curve's width in pixels; the screen's until a curve has been laid out. */
    public static int getwidth() {
        return width != 0 ? width : MainActivity.screenWidth;
    }

    /** The curve's height in pixels; the screen's until a curve has been laid out. */
    public static int getheight() {
        return height != 0 ? height : MainActivity.screenHeight;
    }
}
