/*
 * Builds a full-screen, scrollable settings panel for one alarm, chosen by an index, on top of the
 * main activity. The constructor loads that alarm's ringtone name, duration and suspension from
 * Natives and stores itself in current. buildContent then creates the title, number fields and
 * checkboxes, arranges them into rows for a LinearContainer2, and hands the widgets to listener
 * objects. If the caller passes a view, that view is disabled first and is also handed to the save
 * and back handlers. The constructor must run before buildContent, because buildContent reads the
 * loaded fields.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import tk.gardetor.Applic;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;

public final class AlarmSettingsDialog {
    /**
     * Holds the most recently constructed dialog. Each constructor call overwrites it, so this
     * field reaches only one instance at a time.
     */
    public static AlarmSettingsDialog current;
    public final int alarmIndex;
    public final int alarmDuration;
    public final int alarmSuspension;
    public String ringtoneName;
    public CheckBox hiddenCheckBox;
    public TextView titleView;

    /**
     * Reads the stored settings for the given index once. The final duration and suspension fields
     * are not read again afterwards.
     */
    public AlarmSettingsDialog(final int index) {

        this.ringtoneName = null;
        AlarmSettingsDialog.current = this;
        this.alarmIndex = index;
        this.ringtoneName = Natives.readring(index);
        this.alarmDuration = Natives.readalarmduration(index);
        this.alarmSuspension = Natives.readalarmsuspension(index);
    }

    public static void setEnabledForApp(final View view, final boolean b) {
        final boolean appFlag = Applic.initialized;
        setEnabledRecursive(view, b);
    }

    /**
     * Logs any Throwable from looking up or reading the ringtone under the RingTones tag and
     * returns the literal "Unknown" instead, so a bad ringtone entry does not stop the panel from
     * being built.
     */
    public static String ringtoneTitle(final Context context, final String s, final int n) {
        try {
            return RefreshScheduler.ringtone(n, s).getTitle(context);
        } catch (Throwable t) {
            Logger.error("RingTones", "ringtone title", t);
            return "Unknown";
        }
    }

    /**
     * Sets the flag on the view itself and then, depth-first, on every descendant. A view that is
     * not a ViewGroup ends the recursion.
     */
    public static void setEnabledRecursive(final View view, final boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); ++i) {
                setEnabledRecursive(((ViewGroup)view).getChildAt(i), enabled);
            }
        }
    }

    /**
     * s is an optional message shown as its own row. view is the caller's view, which is disabled
     * here; either argument may be null.
     */
    public final void buildContent(final MainActivity mainActivity, final String s, final View view) {
        if (view != null) {
            setEnabledForApp(view, false);
        }
        final Button button = ButtonFactory.create(mainActivity, 2131954247);
        this.titleView = ViewFactory.label(mainActivity, ringtoneTitle(mainActivity, ringtoneName, alarmIndex));
        // Base padding of 5 units scaled by display density, e.g. density 2.0 gives 10 pixels.
        // Twice this value pads the snooze label and the vibration checkbox.
        final int round = Math.round(GlucoseCurve.metrics.density * 5.0f);
        this.titleView.setPadding(round, 0, round, 0);
        final CheckBox checkBox = new CheckBox(mainActivity);
        checkBox.setText(2131952404);
        // Converts 48 through TypedValue using the display metrics. The result is the minimum
        // height of the checkboxes and of both number fields.
        final int n = (int)TypedValue.applyDimension(1, 48.0f, GlucoseCurve.metrics);
        checkBox.setMinimumHeight(n);
        checkBox.setOnCheckedChangeListener(new RingtoneCheckListener(this, mainActivity, button));
        // A missing or empty ringtone name starts this checkbox checked. The listener is attached
        // first, so this setChecked(true) also notifies RingtoneCheckListener.
        if (this.ringtoneName == null || this.ringtoneName.length() == 0){
            checkBox.setChecked(true);
        }
        button.setOnClickListener(new ClickAction(4, this, mainActivity));
        ButtonFactory.create(mainActivity, mainActivity.getString(2131952758)).setOnClickListener(new ClickAction(5, view, mainActivity));
        final EditText editText = new EditText(mainActivity);
        editText.setImeOptions(ContextHolder.editorImeOptions);
        editText.setMinEms(3);
        editText.setInputType(8194);
        // Prefilled with the loaded duration as decimal text; this field is later handed to the
        // save listener.
        editText.setText("" + this.alarmDuration);
        editText.setMinimumHeight(n);
        // Adds 20 × density pixels of extra right padding on top of the field's existing padding.
        editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), editText.getPaddingRight() + (int)(GlucoseCurve.metrics.density * 20.0f), editText.getPaddingBottom());
        final TextView label = ViewFactory.label(mainActivity, mainActivity.getString(2131953300));
        final int round2 = round * 2;
        label.setPadding(round2, 0, 0, 0);
        this.hiddenCheckBox = new CheckBox(mainActivity);
        final CheckBox checkBox2 = new CheckBox(mainActivity);
        checkBox2.setText(2131954501);
        // The current sound setting sets the sound checkbox's initial state. It also decides
        // whether the ringtone controls start disabled below.
        final boolean checked = Natives.alarmhassound(this.alarmIndex);
        checkBox2.setChecked(checked);
        final CheckBox checkBox3 = new CheckBox(mainActivity);
        checkBox3.setPadding(0, 0, round2, 0);
        checkBox3.setText(2131954812);
        checkBox3.setChecked(Natives.alarmhasvibration(this.alarmIndex));
        new CheckBox(mainActivity);
        final EditText editText2 = new EditText(mainActivity);
        editText2.setMinimumHeight(n);
        final View link = ButtonFactory.create(mainActivity, mainActivity.getString(2131953928));
        link.setOnClickListener(new AlarmSoundClickListener(this, editText, mainActivity, checkBox2, checkBox3));
        final View link2 = ButtonFactory.create(mainActivity, mainActivity.getString(2131952057));
        final View link3 = ButtonFactory.create(mainActivity, mainActivity.getString(2131954174));
        // The ringtone checkbox and its button form one row. When sound is off, both start
        // disabled, and the sound checkbox's CheckChangeHandler is given this same array.
        final View[] array2 = new View[2];
        array2[0] = checkBox;
        array2[1] = button;
        if (!checked) {
            for (int i = 0; i < 2; ++i) {
                array2[i].setEnabled(false);
            }
        }
        checkBox2.setOnCheckedChangeListener(new CheckChangeHandler(4, array2));

        // Alarm indices 2 through 4 get no snooze row; every other index, negatives included, gets
        // one.
        boolean hasSnoozebutton = true;
        if (this.alarmIndex >= 2 && this.alarmIndex <= 4) {
            hasSnoozebutton = false;
        }
        // n3 is 1 when a message row is added. That happens always when there is a snooze row,
        // even if s is null, and otherwise only when s is non-null.
        final int n3 = s == null && !hasSnoozebutton ? 0 : 1;
        int n5;
        // The row count is n5 + 3. That gives 8 rows with snooze, 6 with neither snooze nor
        // message, and 7 with a message but no snooze.
        if (hasSnoozebutton) {
            n5 = 5;
        }
        else {
            if (s == null) {
                n5 = 3;
            }
            else {
                n5 = 4;
            }
        }
        // Rows fill without gaps. With snooze: 0 title, 1 duration, 2 snooze, 3 ringtone, 4 sound
        // and vibration, 5 action links, 6 message, 7 save. Without snooze, the ringtone, sound
        // and link rows move up to 2, 3 and 4; save sits at 5 when s is null, or the message at 5
        // and save at 6.
        final View[][] children = new View[n5 + 3][];
        final TextView label2 = ViewFactory.label(mainActivity, mainActivity.getString(2131952477));
        label2.setPadding((int)(GlucoseCurve.metrics.density * 13.0), 0, 0, 0);
        children[1] = new View[] { label2, editText };
        int n4;
        // The second field is set up and filled with the suspension only when there is a snooze
        // row. Otherwise it stays blank but is still passed to the save listener.
        if(hasSnoozebutton) {
            editText2.setImeOptions(ContextHolder.editorImeOptions);
            editText2.setMinEms(2);
            editText2.setInputType(8194);
            editText2.setText("" + this.alarmSuspension);
            children[2] = new View[] { label, editText2 };
            n4 = 2;
        } else {
            n4 = 1;
        }
        children[0] = new View[]{titleView};
        // n4 is the index of the row just before the ringtone row, so the following rows land
        // correctly whether or not row 2 holds snooze.
        children[n4 + 1] = array2;
        if (n3 == 1) {
            children[n5 + 1] = new View[] { ViewFactory.label(mainActivity, s) };
        }
        // After this step n5 is the last row index, which holds the save button.
        n5 += 2;
        children[n5] = new View[] { link3 };
        hiddenCheckBox.setVisibility(View.INVISIBLE);
        final Space space = new Space(mainActivity);
        final Space space2 = new Space(mainActivity);
        children[n4 + 2] = new View[] { checkBox2, checkBox3 };
        n4 += 3;
        children[n4] = new View[] { space, link, link2, space2 };
        // The rows go into a LinearContainer2 inside a ScrollView. The ScrollView fills the
        // activity (-1 is MATCH_PARENT) and is painted with the app background color.
        final ScrollView contentView = new ScrollView(mainActivity);
        final LinearContainer2 linearContainer2 = new LinearContainer2(mainActivity, new ConfigDispatcher(25), children);
        contentView.addView(linearContainer2);
        contentView.setBackgroundColor(Applic.backgroundColor);
        final float density = GlucoseCurve.metrics.density;
        // Container padding of 13, 7 and 14 units scaled by density, e.g. at density 3.0: 39
        // pixels left and right, 21 top and 42 bottom.
        int padding = (int)(13.0f * density);
        final int n6 = (int)(density * 7.0f);
        final int n7 = (int)(14.0f * density);
        linearContainer2.setPadding(padding, n6, padding, n7);
        mainActivity.addContentView(contentView, new ViewGroup.LayoutParams(-1, -1));
        // The save listener is attached only after the panel has been added. It receives every
        // input widget, the snooze flag, the caller's view and the panel's scroll view.
        link3.setOnClickListener(new AlarmSaveListener(this, editText, mainActivity, hasSnoozebutton, editText2, checkBox, checkBox2, checkBox3, view, contentView));
        link2.setOnClickListener(new ClickActionListener(14));
        // Registers a back action and gives it the caller's view and this panel's scroll view.
        MainActivity.addBackAction(new DialogAction(0, view, contentView, mainActivity));
    }
}
