// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat31Impl construction (renamed internal): the platform ContentInfo.Builder for a clip from a source.
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ClipHelper {
    private ClipHelper() {
    }

    public static ContentInfo.Builder createInfo(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}
