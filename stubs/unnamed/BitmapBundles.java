// Stand-in for AndroidX Wear watch face's SharedMemoryImage.ashmemWriteImageBundle (renamed internal): a rendered frame packed into a Bundle for the watch-face client (here the pixels as bytes, not shared memory).
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.nio.ByteBuffer;

public final class BitmapBundles {
    private BitmapBundles() {
    }

    /** The bitmap's size, config and pixels; the bitmap itself is not kept, so the caller may recycle it. */
    public static Bundle toBundle(Bitmap bitmap) {
        ByteBuffer pixels = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixels);
        Bundle bundle = new Bundle();
        bundle.putInt("width", bitmap.getWidth());
        bundle.putInt("height", bitmap.getHeight());
        bundle.putString("config", bitmap.getConfig().name());
        bundle.putByteArray("pixels", pixels.array());
        return bundle;
    }
}
