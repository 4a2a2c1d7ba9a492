/*
 * Binds a RecyclerView list of calibration entries that live behind a native handle. The item
 * count and each entry's data come from Natives calls keyed by calibrationHandle, so the native
 * side must hold that handle for as long as the adapter is in use. onCreateViewHolder builds one
 * row view, and onBindViewHolder fills it per position and sets its click handling and layout
 * offsets.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import tk.gardetor.CaliPara;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.Natives;

public final class CalibrationAdapter extends RecyclerAdapter {

    /**
     * Passed to every native call, both for the count and for each entry.
     */
    public long calibrationHandle;
    public boolean[] selectedFlags;

    @Override
    public final int getItemCount() {
        // The native count decides how many positions onBindViewHolder will be asked to bind.
        return Natives.calibrateNR(this.calibrationHandle);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, final int i) {
        final GlucoseStatusView statusView = (GlucoseStatusView) ((CalibrationViewHolder) holder).itemView;
        final CaliPara para = new CaliPara();

        // The native call fills para for position i, and the row is bound only when that call
        // returns true; on false the view is left untouched.
        if (Natives.getCalibrator(this.calibrationHandle, i, para)) {
            final String timeStr = String.format(Locale.US, "", para.a, para.b);
            // Style 3 is DateFormat.SHORT for both the date and the time part, and para.time is
            // read as epoch milliseconds by Date.
            final String dateStr = DateFormat.getDateTimeInstance(3, 3).format(new Date(para.time));
            final TextView titleView = statusView.titleView;
            final View actionButton = statusView.actionButton;
            final TextView valueView = statusView.valueView;
            titleView.setText(dateStr);
            valueView.setText(timeStr);
            Logger.debug("CalibrateList", "pos=" + i + " " + dateStr + " " + timeStr);

            // The button listener receives the adapter, the row, both display strings and the
            // position.
            actionButton.setOnClickListener(new CalibrationClickListener(this, statusView, dateStr, timeStr, i));

            statusView.setOnClickListener(new ClickAction(1, this, para));

            // Both views are measured here so their widths are known before the margins below are
            // derived from them.
            valueView.measure(-2, -2);
            actionButton.measure(-2, -2);
            final int diff = valueView.getMeasuredWidth() - actionButton.getMeasuredWidth();
            final ViewGroup.MarginLayoutParams params = AnimatedView.getMarginParams(actionButton);
            // Half the width difference centers the button under the value text; for a 300px value
            // and a 200px button the margin is 50px, and it goes negative when the button is
            // wider.
            params.leftMargin = diff / 2;
            // Five density-independent units turned into pixels, e.g. 10px at density 2.0.
            params.bottomMargin = (int) (GlucoseCurve.metrics.density * 5.0f);

            // Indents the row by 40% of the width the value text leaves free; on a 1080px-wide
            // screen with a 300px value that is 312px.
            statusView.setPadding((int) (0.40f * (GlucoseCurve.getwidth() - valueView.getMeasuredWidth())), 0, 0, 0);
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(final ViewGroup viewGroup) {
        final Context context = viewGroup.getContext();
        // The three children are kept on statusView so onBindViewHolder can reach them without
        // lookups.
        final TextView titleView = new TextView(context);
        final TextView valueView = new TextView(context);
        final Button actionButton = ButtonFactory.create(context, 2131952407);

        // -2 is WRAP_CONTENT for both width and height.
        actionButton.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        final GlucoseStatusView statusView = new GlucoseStatusView(context);
        statusView.setOrientation(1);
        statusView.titleView = titleView;
        statusView.valueView = valueView;
        statusView.actionButton = actionButton;
        // -1 makes the row match its parent's width, with the height wrapping the content.
        statusView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // Children are added as title, value, button, which is the order they appear in the row.
        statusView.addView(titleView);
        statusView.addView(valueView);
        statusView.addView(actionButton);
        return new CalibrationViewHolder(statusView);
    }
}
