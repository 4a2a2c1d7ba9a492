// Stand-in for AndroidX Wear's WallpaperInteractiveWatchFaceInstanceParams: what an interactive watch face instance is asked for with (instance id, user style, watch face id).
package androidx.wear.watchface.control.data;

import androidx.wear.watchface.style.data.UserStyleWireFormat;

public final class WallpaperInteractiveWatchFaceInstanceParams {
    public final String instanceId;
    public final UserStyleWireFormat userStyle;
    /** The watch face id the instance is asked for (null for none); the instance manager reads it as m. */
    public final String m;

    public WallpaperInteractiveWatchFaceInstanceParams(String instanceId, UserStyleWireFormat userStyle, String watchFaceId) {
        this.instanceId = instanceId;
        this.userStyle = userStyle;
        this.m = watchFaceId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public UserStyleWireFormat getUserStyle() {
        return userStyle;
    }
}
