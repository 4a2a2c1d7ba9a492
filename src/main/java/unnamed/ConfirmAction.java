package unnamed;

import android.content.DialogInterface;
import android.view.View;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.NumAlarm;

/**
 * The positive button of the numeric alarm form's delete question (ClickHandler kind 5): alarm
 * index is deleted, the alarms are rescheduled and the form closes.
 */
public final class ConfirmAction implements DialogInterface.OnClickListener {
    public final SensorFormBuilder form;
    public final View view;
    public final int index;

    public ConfirmAction(SensorFormBuilder form, View view, int index) {
        this.form = form;
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Natives.delNumAlarm(this.index);
        NumAlarm.refresh(Applic.appContext);
        MainActivity.goBack();
    }
}
