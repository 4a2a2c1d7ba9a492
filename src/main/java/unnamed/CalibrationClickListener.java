package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * The remove button of a calibration row: asks to confirm (showing the calibration's date and
 * values), then removes calibration `index` of the adapter's handle (DispatchRunnable kind 0).
 */
public final class CalibrationClickListener implements View.OnClickListener {
    public final CalibrationAdapter adapter;
    public final GlucoseStatusView row;
    public final String dateText;
    public final String valueText;
    public final int index;

    public CalibrationClickListener(CalibrationAdapter adapter, GlucoseStatusView row, String dateText, String valueText, int index) {
        this.adapter = adapter;
        this.row = row;
        this.dateText = dateText;
        this.valueText = valueText;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        final CalibrationHolder holder = new CalibrationHolder(adapter.calibrationHandle, adapter, adapter.selectedFlags);
        new AlertDialog.Builder(view.getContext())
                .setTitle(dateText)
                .setMessage(valueText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> row.post(new DispatchRunnable(index, 0, holder)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
