package unnamed;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import tk.gardetor.Applic;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.MainActivity;
import tk.gardetor.R;

/**
 * A button of the broadcast panel that opens a panel over it, picked by kind. Kind 3 is "Speak
 * glucose": the spoken glucose settings (voice, interval in seconds, speed and pitch) with a test
 * button (ClickAction kind 8) and Close. The settings are stored (TaskRunnable kind 7) when the
 * panel is tested or closed; closing shows the broadcast panel (panelRef[0]) again.
 */
public final class PickerClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AnimatedView[] panelRef;
    public final int kind;

    public PickerClickListener(MainActivity activity, AnimatedView[] panelRef, int kind) {
        this.activity = activity;
        this.panelRef = panelRef;
        this.kind = kind;
    }

    private EditText numberField(String text) {
        EditText field = new EditText(this.activity);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        field.setImeOptions(ContextHolder.editorImeOptions);
        field.setMinEms(3);
        field.setText(text);
        return field;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        View previous = this.panelRef[0];
        previous.setVisibility(View.GONE);
        if (Talker.instance == null) {
            TalkerInitListener.start();
        }
        Spinner voices = ContextHolder.makeSpinner(activity);
        new RunnableSwitch(22, voices).run();
        int[] selection = {Talker.voice};
        if (Talker.voice >= 0 && Talker.voice < voices.getCount()) {
            voices.setSelection(Talker.voice);
        }
        voices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View row, int position, long id) {
                selection[0] = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Talker.spinner = voices;
        EditText interval = numberField(String.valueOf(Talker.interval / 1000L));
        View[] speedViews = {ViewFactory.label(activity, activity.getString(R.string.talker_speed)), numberField(String.valueOf(Talker.speed))};
        View[] pitchViews = {ViewFactory.label(activity, activity.getString(R.string.talker_pitch)), numberField(String.valueOf(Talker.pitch))};
        TaskRunnable save = new TaskRunnable(selection, interval, speedViews, pitchViews, 7);
        View test = ButtonFactory.create(activity, R.string.speak_glucose);
        test.setOnClickListener(new ClickAction(8, activity, save));
        View close = ButtonFactory.create(activity, R.string.close);
        close.setOnClickListener(new ClickActionListener(27));
        AnimatedView layout = new AnimatedView(activity, new View[]{voices},
                new View[]{ViewFactory.label(activity, activity.getString(R.string.talker_interval)), interval}, speedViews, pitchViews,
                new View[]{close, test});
        int pad = (int) (8.0f * GlucoseCurve.metrics.density);
        layout.setPadding(pad, pad, pad, pad);
        ScrollView panel = new ScrollView(activity);
        panel.setFillViewport(true);
        panel.addView(layout);
        panel.setBackgroundColor(Applic.backgroundColor);
        activity.addContentView(panel, new ViewGroup.LayoutParams(-1, -1));
        // Back (and Close, which goes back) stores the settings, removes this panel and shows the
        // broadcast panel again.
        MainActivity.addBackAction(new TaskRunnable(save, panel, activity, previous));
    }
}
