package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;

import tk.gardetor.MainActivity;

/** Holds the activity a settings screen works in. */
public class ContextHolder {
    public MainActivity activity;
    /** A screen's two choices, of which at least one must be checked (RunnableTask kind 16). */
    public android.widget.CheckBox primaryCheckBox;
    public android.widget.CheckBox secondaryCheckBox;
    /** What applies the screen's choices; set by the screen. */
    public Runnable settingsApplier;
    /** The index a panel was opened for (-1 none) and what is told when it is done (bind). */
    public int index = -1;
    public ActivityCallback callback;

    /*
     * The settings screens' view helpers: the panels they lay over the main screen are added as
     * content views and taken off again here.
     */

    /** The soft keyboard's options for the screens' text fields: a "done" key, no full-screen editor. */
    public static int editorImeOptions = EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_FULLSCREEN;

    /** Takes the view off its parent (a panel off the screen); a view without a parent stays as it is. */
    public static void removeView(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    /** Hides the view, keeping it where it is. */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the view again, first adding it to the activity's content when it has no parent. */
    public static void showView(MainActivity activity, View view) {
        if (view.getParent() == null) {
            activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the settings panel of the diagnostics menu's codes 10 and 11 (DiagnosticsClickListener).
     * Which panel that is, the project does not state.
     */
    public static void show(MainActivity activity) {
        throw new UnsupportedOperationException("not available: the panel of menu codes 10 and 11 is not in the project");
    }

    /** A dropdown for picking one of a list's items. */
    public static Spinner makeSpinner(Activity activity) {
        return new Spinner(activity);
    }

    /**
     * The number typed in a field, a comma taken as the decimal point ("5,5" gives 5.5). Empty or
     * other text gives 0.
     */
    public static float parseValue(String text) {
        Float value = NumberParsing.toFloatOrNull(text.trim().replace(',', '.'));
        return value != null ? value : 0.0F;
    }

    /** Applies the screen's choices. */
    public void applySettings() {
        Runnable applier = settingsApplier;
        if (applier != null) {
            applier.run();
        }
    }

    /** A holder for a panel opened in the activity for index (-1 none); done() tells the callback. */
    public static ContextHolder bind(MainActivity activity, int index, ActivityCallback callback) {
        ContextHolder holder = new ContextHolder();
        holder.activity = activity;
        holder.index = index;
        holder.callback = callback;
        return holder;
    }

    /** The panel is done: its callback is told the activity and the index. */
    public void done() {
        if (callback != null) {
            callback.onDone(activity, index);
        }
    }
}
