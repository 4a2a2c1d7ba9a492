// Stand-in for AndroidX Wear's EditorRequest (renamed internal; watch-face editor host not rebuilt): what a watch face editor is started for, read from its intent.
package unnamed;

import android.content.ComponentName;

public final class WatchFaceRequest {
    public final ComponentName watchFaceComponentName;
    public final String editorPackageName;
    public final UserStyleData initialUserStyle;
    public final InstanceId watchFaceId;
    /** Null unless the editor is to run the watch face headless. */
    public final HeadlessConfig headlessDeviceConfig;
    /** Null unless a preview screenshot is asked for. */
    public final RenderParams previewScreenshotParams;

    public WatchFaceRequest(ComponentName watchFaceComponentName, String editorPackageName, UserStyleData initialUserStyle,
                            InstanceId watchFaceId, HeadlessConfig headlessDeviceConfig, RenderParams previewScreenshotParams) {
        this.watchFaceComponentName = watchFaceComponentName;
        this.editorPackageName = editorPackageName;
        this.initialUserStyle = initialUserStyle;
        this.watchFaceId = watchFaceId;
        this.headlessDeviceConfig = headlessDeviceConfig;
        this.previewScreenshotParams = previewScreenshotParams;
    }
}
