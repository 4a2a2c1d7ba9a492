/*
 * Builds a form overlay the first time show runs. The form has a label spinner fed from native
 * labels, a value field, two buttons that share the values array, and option buttons, all laid out
 * in rows by an AnimatedView. The view is wrapped in a ScrollView on small screens and in a
 * FrameLayout otherwise, then added to the activity. Later calls only make the stored wrapper
 * visible and bring it to the front. Every call registers a back action.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DateFormat;

import tk.gardetor.Applic;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;

public final class SensorFormBuilder {

    public AnimatedView animatedView;
    public FormEntry entry;
    public int current;
    public int[] values;
    public int previous;
    public ViewGroup formLayout;
    public EditText valueEdit;
    public Spinner labelSpinner;
    public Button firstButton;
    public Button secondButton;
    public Button actionButton;

    /**
     * Passes whole hours and remaining minutes to the format; for example, 125 gives 2 and 5.
     */
    public static void formatMinutes(TextView textView, int i) {
        textView.setText(String.format(Applic.locale, "", new Object[]{Integer.valueOf(i / 60), Integer.valueOf(i % 60)}));
    }

    public final void show(Activity activity, View view) {
        // Both adjust buttons receive this same array reference, with index 0 and index 1
        // respectively.
        int[] values = this.values;
        View currentLayout = this.formLayout;
        // formLayout holds the outer wrapper after the first call, so non-null means the form is
        // already built.
        if (currentLayout == null) {
            this.labelSpinner = ContextHolder.makeSpinner(activity);
            LabelAdapter adapter = new LabelAdapter(activity, Natives.getLabels(), 1);
            this.labelSpinner.setAdapter(adapter);
            this.labelSpinner.setOnItemSelectedListener(new SelectionListener(3, this));
            this.labelSpinner.setOnTouchListener(new TouchListener(1, activity));
            EditText editText = new EditText(activity);
            this.valueEdit = editText;
            this.valueEdit.setInputType(8194);
            this.valueEdit.setMinEms(1);
            this.valueEdit.setImeOptions(ContextHolder.editorImeOptions);
            // One-slot holder given to the adjust listeners before the layout exists; it is filled
            // once the wrapper is built, further down.
            final View[] vArr = new View[1];
            Button button = new Button(activity);
            button.setOnClickListener(new AdjustListener(vArr, activity, values, 0, button));
            this.firstButton = button;
            Button button2 = new Button(activity);
            button2.setOnClickListener(new AdjustListener(vArr, activity, values, 1, button2));
            this.secondButton = button2;
            DateFormat dateFormat = ViewFactory.dateFormat;
            this.actionButton = ButtonFactory.create(activity, activity.getString(2131952407));
            View firstOption = ButtonFactory.create(activity, activity.getString(2131952057));
            View secondOption = ButtonFactory.create(activity, activity.getString(2131954174));
            Space space = new Space(activity);
            Space space2 = new Space(activity);
            boolean smallScreen = ParcelReader.smallScreen;
            Button first = this.firstButton;
            Button second = this.secondButton;
            // Small screens use four rows, with spacers around the adjust buttons and firstOption
            // in its own row with secondOption. Other screens use three rows and place neither the
            // spacers nor firstOption, though firstOption still gets a listener.
            View[][] viewArr = smallScreen ? new View[][]{new View[]{space, first, second, space2}, new View[]{this.labelSpinner, this.valueEdit}, new View[]{firstOption, secondOption}, new View[]{this.actionButton}} : new View[][]{new View[]{first, second}, new View[]{this.labelSpinner, this.valueEdit}, new View[]{this.actionButton, secondOption}};
            this.formLayout = new AnimatedView(activity, new VoiceConverter(27), viewArr);
            // The inner view gets 15 dp of top padding, then formLayout is replaced by its
            // wrapper, so later calls toggle the wrapper.
            if (ParcelReader.smallScreen) {
                ScrollView scrollView = new ScrollView(activity);
                scrollView.setFillViewport(true);
                scrollView.setSmoothScrollingEnabled(false);
                scrollView.setScrollbarFadingEnabled(true);
                scrollView.setVerticalScrollBarEnabled(true);
                scrollView.addView(this.formLayout, new ViewGroup.LayoutParams(-2, -2));
                this.formLayout.setPadding(0, (int) (15.0f * GlucoseCurve.metrics.density), 0, 0);
                this.formLayout = scrollView;
            } else {
                FrameLayout frameLayout = new FrameLayout(activity);
                frameLayout.addView(this.formLayout, new ViewGroup.LayoutParams(-2, -2));
                this.formLayout = frameLayout;
                frameLayout.setBackgroundColor(Applic.backgroundColor);
            }
            vArr[0] = this.formLayout;
            vArr[0].setBackgroundColor(Applic.backgroundColor);
            View view2 = this.formLayout;
            // 4.5 dp of horizontal padding on the wrapper; at density 2 this is 9 px per side.
            int i = (int) (4.5d * GlucoseCurve.metrics.density);
            view2.setPadding(i, 0, i, 0);
            firstOption.setOnClickListener(new ClickActionListener(29));
            this.actionButton.setOnClickListener(new ClickHandler(this, view, activity, 5));
            secondOption.setOnClickListener(new ViewClickListener(7, this));
            // Added once with match-parent size on both axes; later calls reuse it instead of
            // adding it again.
            activity.addContentView(this.formLayout, new ViewGroup.LayoutParams(-1, -1));
        } else {
            currentLayout.setVisibility(View.VISIBLE);
            this.formLayout.bringToFront();
        }
        // Registered on every call, including reuse.
        MainActivity.addBackAction(new PostedTask(4, this, activity));
    }

}
