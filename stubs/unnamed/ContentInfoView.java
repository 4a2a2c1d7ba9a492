// Stand-in for AndroidX core's ContentInfoCompat.Compat (renamed internal): the content that ContentInfoCompat carries: clip, source and flags.
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoView {
    ClipData getClip2();

    int getSource2();

    int getFlags2();

    /** The platform ContentInfo behind it, or null below API 31. */
    ContentInfo unwrap();
}
