/*
 * Handles clicks for several unrelated screens through one listener. The action code fixed by the
 * constructor picks an onClick branch, and that branch casts firstArg, secondArg and thirdArg back
 * to the types it expects. The branches store a receive port, open connection setup, show a
 * calibration list over the main view, open a time picker, open a profile item, show an alarm's
 * label and value in a dialog, or load an alarm into an edit form. The two form branches share
 * SensorFormBuilder.current: the default branch sets it to the edited row, and case 5 reads it
 * back. If the action code does not match the argument types, the casts throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.DateFormat;

import tk.gardetor.Applic;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.R;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the onClick branch. Codes 0 to 5 have their own case, and any other value falls to the
     * default alarm-row branch.
     */
    public final int action;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * General constructor. The caller must pass an action code whose onClick case casts the three
     * arguments to the types given here.
     */
    public ClickHandler(Object first, Object second, KeyEvent.Callback callback, int i) {
        this.action = i;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = callback;
    }

    /**
     * Action 3: element 0 of minutes holds the time shown by the picker. The same array and the
     * button are later handed to ActionAdapter.
     */
    public ClickHandler(MainActivity mainActivity, short[] minutes, Button button) {
        this.action = 3;
        this.thirdArg = mainActivity;
        this.firstArg = minutes;
        this.secondArg = button;
    }

    /**
     * Action 4: the holder's position is read only at click time, so it reflects the row's current
     * place in the adapter.
     */
    public ClickHandler(SimpleViewHolder simpleViewHolder, TextView textView, ProfileAdapter profileAdapter, AnimatedView animatedView) {
        this.action = 4;
        this.firstArg = simpleViewHolder;
        this.secondArg = textView;
        this.thirdArg = profileAdapter;
    }

    /**
     * The scroll view goes to secondArg and the activity to thirdArg, which is the order cases 1
     * and 2 cast them in.
     */
    public ClickHandler(Object first, MainActivity mainActivity, ScrollView scrollView, int i) {
        this.action = i;
        this.firstArg = first;
        this.thirdArg = mainActivity;
        this.secondArg = scrollView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (i) {
            case 0:
                EditText editText = (EditText) first;
                Button button = (Button) second;
                MainActivity mainActivity = (MainActivity) third;
                // Stores the port text, then hides the button (8 is View.GONE) and the soft
                // keyboard.
                Natives.setreceiveport(editText.getText().toString());
                button.setVisibility(8);
                HelpUiUtils.hideKeyboard(mainActivity);
                return;
            // Opens connection setup with fixed arguments and the scroll view, which is passed
            // through.
            case 1:
                ((ConnectionSetup) first).open((MainActivity) third, -1, null, false, "8795", "", (ScrollView) second);
                return;
            case 2:
                // Hides the scroll view and the main view, then adds a full-screen container over
                // the activity with a header button above a calibration list. A back action is
                // registered that receives the container, the shared flag array and the hidden
                // scroll view.
                CalibrationSource source = (CalibrationSource) first;
                MainActivity mainActivity2 = (MainActivity) third;
                ScrollView scrollView = (ScrollView) second;
                long handle = source.handle;
                scrollView.setVisibility(8);
                mainActivity2.setMainVisible(false);
                RecyclerView listView = new RecyclerView(mainActivity2);
                listView.setHasFixedSize(true);
                // -1 is MATCH_PARENT, so the list fills both width and height.
                listView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                listView.setLayoutManager(new LinearLayoutManager(mainActivity2));
                // A one-element array is used so the adapter and the back action hold the same
                // mutable flag.
                boolean[] zArr = {false};
                CalibrationAdapter adapter = new CalibrationAdapter();
                adapter.calibrationHandle = handle;
                adapter.selectedFlags = zArr;
                listView.setAdapter(adapter);
                String string = mainActivity2.getString(R.string.systemdefault);
                DateFormat dateFormat = ViewFactory.dateFormat;
                View header = ButtonFactory.create(mainActivity2, string);
                header.setOnClickListener(new ClickActionListener(4));
                Object config = AnimatedView.sharedDefaults;
                AnimatedView container = new AnimatedView(mainActivity2, new MeasureKind(22), new View[]{header}, new View[]{listView});
                container.setBackgroundColor(Applic.backgroundColor);
                double density = GlucoseCurve.metrics.density;
                int mode = MainActivity.state;
                // Padding is 5 dp on the left and 8 dp on the right. At density 2.0 that is 10 px
                // and 16 px, and the int cast truncates fractions.
                container.setPadding((int) (5.0 * density), 0, (int) (density * 8.0), 0);
                mainActivity2.addContentView(container, new ViewGroup.LayoutParams(-1, -1));
                MainActivity.addBackAction(new TaskRunnable(mainActivity2, container, zArr, scrollView, 0));
                return;
            case 3:
                MainActivity mainActivity3 = (MainActivity) third;
                short[] sArr = (short[]) first;
                Button button2 = (Button) second;
                UiHelper helper = mainActivity3.uiState.timeHelper;
                // The stored value is in minutes, so 605 opens the picker at hour 10, minute 5.
                short s = sArr[0];
                helper.showTimePicker(mainActivity3, s / 60, s % 60, new ActionAdapter(sArr, button2), new HistoryScheduler(20));
                return;
            case 4:
                RecyclerViewHolder holder = (SimpleViewHolder) first;
                View view2 = (TextView) second;
                ProfileAdapter profileAdapter = (ProfileAdapter) third;
                int position = holder.getPosition();
                ProfileUiHelper.openItem((MainActivity) view2.getContext(), position, profileAdapter);
                return;
            case 5:
                SensorFormBuilder ot = (SensorFormBuilder) first;
                View view3 = (View) second;
                Activity activity = (Activity) third;
                int index = ot.current;
                // A negative current means no alarm is being edited. No dialog is shown, but
                // the keyboard is still hidden.
                if (index >= 0) {
                    // Element 0 of the result is the alarm's Float value, and element 1 is a short
                    // array whose entry 3 is the label index. The getClass call throws
                    // NullPointerException if the value is null.
                    Object[] numAlarm = Natives.getNumAlarm(index);
                    Float value = (Float) numAlarm[0];
                    value.getClass();
                    short s2 = ((short[]) numAlarm[1])[3];
                    ot.labelSpinner.setSelection(s2);
                    String strFormat = ProfileUiHelper.valueFormat.format(value);
                    String str2 = (String) Natives.getLabels().get(s2);
                    Context context = view3.getContext();
                    DialogBuilder builder = new DialogBuilder(context);
                    DialogParams params = (DialogParams) builder.params;
                    // The message is the label, a space, and the value formatted by valueFormat.
                    params.title = params.context.getText(R.string.alarmbigger);
                    StringBuilder sb = new StringBuilder();
                    sb.append(str2);
                    sb.append(" ");
                    sb.append(strFormat);
                    params.message = sb.toString();
                    // The dialog can be closed only through its buttons, since touches outside it
                    // are ignored. The positive button gets the form, the view and the alarm
                    // index.
                    builder.setPositive(new ConfirmAction(ot, view3, index));
                    builder.setNegative(R.string.cancel, new DialogClickHandler(6));
                    builder.show().setCanceledOnTouchOutside(false);
                }
                HelpUiUtils.hideKeyboard(activity);
                return;
            default:
                // Shows the form for the alarm at this row. It fills the label spinner and the
                // value field, then loads entries 0 and 1 of the alarm's short array as the two
                // minute values.
                RecyclerViewHolder alarmHolder = (AlarmViewHolder) first;
                SensorFormBuilder form = (SensorFormBuilder) second;
                AnimatedView animatedView = (AnimatedView) third;
                int alarmIndex = alarmHolder.getPosition();
                Activity activity2 = (Activity) view.getContext();
                form.show(activity2, animatedView);
                Object[] alarm = Natives.getNumAlarm(alarmIndex);
                Float alarmValue = (Float) alarm[0];
                alarmValue.getClass();
                short[] sArr2 = (short[]) alarm[1];
                short s3 = sArr2[0];
                short s4 = sArr2[1];
                short s5 = sArr2[3];
                form.labelSpinner.setSelection(s5);
                form.valueEdit.setText(ProfileUiHelper.valueFormat.format(alarmValue));
                // values keeps the two minute numbers in step with the text that formatMinutes
                // puts on the two buttons.
                int[] iArr = form.values;
                iArr[0] = s3;
                iArr[1] = s4;
                SensorFormBuilder.formatMinutes(form.firstButton, s3);
                SensorFormBuilder.formatMinutes(form.secondButton, s4);
                // 0 is View.VISIBLE.
                form.actionButton.setVisibility(0);
                // current records which alarm the form is editing, and case 5 reads it back.
                form.current = alarmIndex;
                return;
        }
    }
}
