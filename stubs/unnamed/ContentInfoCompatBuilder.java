// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompatImpl and CompatImpl (renamed internals, merged): below API 31, the content is kept in these fields.
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompatBuilder implements ContentInfoBuilder, ContentInfoView {
    public final int kind;
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    public ContentInfoCompatBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public void setLinkUri2(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setFlags2(int flags) {
        this.flags = flags;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /** A copy of the fields set so far, so later changes to this builder do not reach it. */
    @Override
    public ContentInfoCompat build() {
        ContentInfoCompatBuilder content = new ContentInfoCompatBuilder(1);
        content.clip = clip;
        content.source = source;
        content.flags = flags;
        content.linkUri = linkUri;
        content.extras = extras;
        return new ContentInfoCompat(content);
    }

    @Override
    public ClipData getClip2() {
        return clip;
    }

    @Override
    public int getSource2() {
        return source;
    }

    @Override
    public int getFlags2() {
        return flags;
    }

    @Override
    public ContentInfo unwrap() {
        return null;
    }

    @Override
    public String toString() {
        return "ContentInfoCompat{clip=" + clip.getDescription() + ", source=" + source + ", flags=" + flags
                + (linkUri == null ? "" : ", hasLinkUri(" + linkUri.toString().length() + ")")
                + (extras == null ? "" : ", hasExtras") + "}";
    }
}
