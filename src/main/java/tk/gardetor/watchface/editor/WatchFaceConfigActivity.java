package tk.gardetor.watchface.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import tk.gardetor.Applic;
import tk.gardetor.watchface.WatchFaceService;
import unnamed.BindingHolder;
import unnamed.EditorLoading;
import unnamed.EditorSuccess;
import unnamed.PreviewBinding;
import unnamed.PreviewData;
import unnamed.StateCollector;

/**
 * The watch face's editor screen (log tag "WatchFaceConfigActivity"): its view binding, the
 * preview image and the setting's checkbox, which StateCollector updates from the editor's state.
 * The watch-face editor host is not rebuilt: the screen edits the running watch face
 * (WatchFaceService.instance) directly; ticking the checkbox stores the watch face setting, the
 * watch face takes it with its style (WatchRenderer.settingEnabled, which nothing reads) and the
 * preview shows the new frame.
 */
public class WatchFaceConfigActivity extends Activity {
    /** The companion's field the state collector reads; the project gives it no value and nothing uses it. */
    public static int INSTANCE_ID;

    /** Set once the screen's views exist; a Success state before that fails. */
    public BindingHolder binding;
    public final WatchFaceConfigStateHolder stateHolder = new WatchFaceConfigStateHolder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView preview = new ImageView(this);
        CheckBox checkBox = new CheckBox(this);
        checkBox.setText(tk.gardetor.R.string.app_name);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(preview);
        layout.addView(checkBox);
        setContentView(layout);
        binding = new BindingHolder(new PreviewBinding(preview), checkBox);
        StateCollector collector = new StateCollector(3, this);
        collector.emit(EditorLoading.INSTANCE, null);
        collector.emit(currentState(), null);
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            Applic.appContext.getSharedPreferences("tk.gardetor_preferences", 0).edit().putBoolean("watchface_setting_enabled", checked).apply();
            WatchFaceService face = WatchFaceService.instance;
            if (face != null) {
                face.watchFaceEngine.applyUserStyle(face.styleRepository.userStyle);
            }
            collector.emit(currentState(), null);
        });
    }

    /** The running watch face's style and its last frame (none before a watch face runs). */
    private EditorSuccess currentState() {
        WatchFaceService face = WatchFaceService.instance;
        Bitmap frame = face == null ? null : face.renderer.frame;
        return new EditorSuccess(new PreviewData(face == null ? null : face.renderer.colorStyles, frame));
    }
}
