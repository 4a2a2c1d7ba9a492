package tk.gardetor.watchface.editor;

import unnamed.OnWatchEditorSession;

/**
 * The watch face editor's state (log tag "WatchFaceConfigStateHolder"): the editor session whose
 * complication slots the editor screen opens the data source chooser for.
 */
public class WatchFaceConfigStateHolder {
    /** Set once the editor session is created; null before that. */
    public OnWatchEditorSession editorSession;
}
