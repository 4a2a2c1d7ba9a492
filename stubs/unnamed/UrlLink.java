// Stand-in for Jetpack Compose's LinkAnnotation.Url (renamed internal): a link in a text that opens a URL.
package unnamed;

public final class UrlLink extends Link {
    public final String url;

    public UrlLink(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UrlLink && ((UrlLink) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "LinkAnnotation.Url(url=" + url + ")";
    }
}
