package unnamed;

import android.view.View;

import tk.gardetor.GlucoseCurve;
import tk.gardetor.MainActivity;

/**
 * The chart of the QR panel (ClickAction kind 2): a glucose curve of the panel's size (height and
 * width in the IntTriple) in the given chart mode; a tap shows the latest reading (at most 5.5
 * minutes old) as the panel's QR code.
 */
public final class ChartHolder implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;
    public final BitmapSource source;
    public final IntTriple size;
    public final View view;

    public ChartHolder(MainActivity activity, int mode, BitmapSource source, IntTriple size) {
        this.activity = activity;
        this.mode = mode;
        this.source = source;
        this.size = size;
        this.view = new GlucoseCurve(activity);
        this.view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        CurrentGlucose entry = CurrentData.latest(330000L, null, 6);
        if (entry != null) {
            this.source.show(entry.display.text);
        }
    }
}
