package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import tk.gardetor.Applic;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.MainActivity;

/**
 * The log panel's open buttons: kind 0 shows the trace log (trace.log), kind 1 the captured logcat
 * (logcat.txt), both from the app's files directory, in a scrollable view over the panel. Back
 * closes the view and shows the panel again.
 */
public final class LogViewerOpener implements View.OnClickListener {
    public final int kind;
    /** The view the log panel covers. */
    public final View covered;
    /** The log panel. */
    public final ScrollView panel;
    public final MainActivity activity;

    public LogViewerOpener(int kind, View covered, ScrollView panel, MainActivity activity) {
        this.kind = kind;
        this.covered = covered;
        this.panel = panel;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        File file = new File(activity.getFilesDir(), kind == 0 ? "trace.log" : "logcat.txt");
        String text;
        try {
            text = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            Logger.error("LogConfig", "open " + file.getName(), e);
            text = "";
        }
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextIsSelectable(true);
        int padding = (int) (GlucoseCurve.metrics.density * 15.0);
        textView.setPadding(padding, padding, padding, padding);
        ScrollView viewer = new ScrollView(activity);
        viewer.addView(textView);
        viewer.setBackgroundColor(Applic.backgroundColor);
        panel.setVisibility(View.GONE);
        // -1 is MATCH_PARENT: the log fills the content area.
        activity.addContentView(viewer, new ViewGroup.LayoutParams(-1, -1));
        MainActivity.addBackAction(() -> {
            if (viewer.getParent() instanceof ViewGroup) {
                ((ViewGroup) viewer.getParent()).removeView(viewer);
            }
            panel.setVisibility(View.VISIBLE);
        });
    }
}
