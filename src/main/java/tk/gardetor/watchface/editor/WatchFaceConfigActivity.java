package tk.gardetor.watchface.editor;

import android.app.Activity;

import unnamed.BindingHolder;

/**
 * The watch face's editor screen (log tag "WatchFaceConfigActivity"): its view binding, the
 * preview image and the setting's checkbox, which StateCollector updates from the editor's state.
 * The watch-face editor host is not rebuilt.
 */
public class WatchFaceConfigActivity extends Activity {
    /** The companion's field the state collector reads; the project gives it no value and nothing uses it. */
    public static int INSTANCE_ID;

    /** Set once the screen's views exist; a Success state before that fails. */
    public BindingHolder binding;
}
