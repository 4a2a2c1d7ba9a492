// Stand-in for AndroidX core's ViewCompat.performReceiveContent (renamed internal): offers inserted content to a view and answers the part it did not consume (null when it took it all).
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ContentCommitter {
    private ContentCommitter() {
    }

    /**
     * From API 31 the view's platform performReceiveContent decides. Below it, AndroidX asks the
     * compat listener set on the view; this app sets none, so the no-op fallback leaves the payload
     * unconsumed.
     */
    public static ContentInfoCompat commit(View view, ContentInfoCompat payload) {
        if (Build.VERSION.SDK_INT < 31) {
            return payload;
        }
        ContentInfo platformPayload = payload.compat.unwrap();
        ContentInfo result = view.performReceiveContent(platformPayload);
        if (result == null) {
            return null;
        }
        if (result == platformPayload) {
            return payload;
        }
        return new ContentInfoCompat(new ContentInfoView() {
            @Override
            public ClipData getClip2() {
                return result.getClip();
            }

            @Override
            public int getSource2() {
                return result.getSource();
            }

            @Override
            public int getFlags2() {
                return result.getFlags();
            }

            @Override
            public ContentInfo unwrap() {
                return result;
            }
        });
    }
}
