// Stand-in for AndroidX Wear watch-face editor's OnWatchEditorSessionImpl (renamed internal; editor host not rebuilt): the editor session of a watch face edited on the watch itself.
package unnamed;

import android.content.ComponentName;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class OnWatchEditorSession extends EditorSession {
    public final HostActivity activity;
    public final InstanceId watchFaceInstanceId;
    /** Makes the retriever of complication data source info (the ComplicationDataSourceInfoRetriever constructor). */
    public final Object dataSourceInfoRetrieverProvider;
    public final LifecycleScope coroutineScope;
    public final HeadlessConfig previewScreenshotParams;

    public OnWatchEditorSession(HostActivity activity, ComponentName watchFaceComponentName, InstanceId watchFaceInstanceId,
            UserStyleData initialUserStyle, Object dataSourceInfoRetrieverProvider, LifecycleScope coroutineScope,
            HeadlessConfig previewScreenshotParams) {
        // The style schema comes from the watch face's editor delegate, which is not rebuilt: with no
        // settings to read it against, the initial style data selects nothing.
        super(watchFaceComponentName,
                new MutableStateFlow2(new UserStyleState(initialUserStyle == null ? new UserStyleData(new HashMap<String, byte[]>()) : initialUserStyle,
                        new OptionsHolder(Collections.emptyList()))),
                new MutableStateFlow2(new LinkedHashMap()));
        this.activity = activity;
        this.watchFaceInstanceId = watchFaceInstanceId;
        this.dataSourceInfoRetrieverProvider = dataSourceInfoRetrieverProvider;
        this.coroutineScope = coroutineScope;
        this.previewScreenshotParams = previewScreenshotParams;
    }

    /**
     * openComplicationDataSourceChooser(complicationSlotId): the chooser runs in the watch's
     * complication host, which is not rebuilt, so no data source is chosen: null, as when the user
     * leaves the chooser without picking one.
     */
    public static Object openComplicationDataSourceChooser(OnWatchEditorSession session, int complicationSlotId,
            Continuation continuation) {
        return null;
    }

    /** close(): ends the session; the editor host it would report to is not rebuilt, so there is nothing to release. */
    public void close() {
    }
}
