// Stand-in for Jetpack Compose's UrlAnnotation (renamed internal): a URL annotation over a range of text.
package unnamed;

public final class FontNameSpec {
    public final String url;

    public FontNameSpec(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontNameSpec && java.util.Objects.equals(((FontNameSpec) other).url, url);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(url);
    }

    @Override
    public String toString() {
        return "FontNameSpec(url=" + url + ')';
    }
}
