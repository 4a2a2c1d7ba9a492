package tk.gardetor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.ArrayList;

/** Test helper: opens a settings panel from the main menu, types into its fields and ticks its boxes (found by label), taps Save. */
public final class FormTaps {
    private FormTaps() {
    }

    /** labelsAndValues: a label's string id, then the text to type or, for a box, whether to tick it. */
    public static void fill(MainActivity activity, int menuItem, Object... labelsAndValues) {
        shadowOf(activity).clickMenuItem(menuItem);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < labelsAndValues.length; i += 2) {
            View field = find(activity, activity.getString((Integer) labelsAndValues[i]));
            if (labelsAndValues[i + 1] instanceof Boolean) ((CheckBox) field).setChecked((Boolean) labelsAndValues[i + 1]);
            else ((EditText) field).setText((String) labelsAndValues[i + 1]);
        }
        find(activity, activity.getString(R.string.save)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(MainActivity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view instanceof EditText ? label.equals(view.getContentDescription()) : view instanceof Button && label.contentEquals(((Button) view).getText())) return view;
        }
        throw new AssertionError("no field " + label);
    }
}
