// Stand-in for AndroidX core's ContentInfoCompat (renamed internal): content inserted into a view (a clip, where it came from, flags), over the platform ContentInfo or its own copy.
package unnamed;

public final class ContentInfoCompat {
    public final ContentInfoView compat;

    public ContentInfoCompat(ContentInfoView compat) {
        this.compat = compat;
    }

    @Override
    public String toString() {
        return compat.toString();
    }
}
