// Stand-in for AndroidX Wear's HeadlessWatchFaceInstanceParams: what a headless watch face instance is created with (component, size).
package androidx.wear.watchface.control.data;

import android.content.ComponentName;

public final class HeadlessWatchFaceInstanceParams {
    public final ComponentName watchFaceName;
    public final int width;
    public final int height;

    public HeadlessWatchFaceInstanceParams(ComponentName watchFaceName, int width, int height) {
        this.watchFaceName = watchFaceName;
        this.width = width;
        this.height = height;
    }

    public ComponentName getWatchFaceName() {
        return watchFaceName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
