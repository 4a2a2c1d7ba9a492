// Stand-in for Jetpack Compose's LinkAnnotation.Clickable (renamed internal): a clickable range of a text, by tag, with the listener told of a click.
package unnamed;

public final class TextDirectionSpec {
    public final String tag;
    public final Object linkInteractionListener;

    public TextDirectionSpec(String tag, Object linkInteractionListener) {
        this.tag = tag;
        this.linkInteractionListener = linkInteractionListener;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDirectionSpec && ((TextDirectionSpec) other).tag.equals(tag)
                && java.util.Objects.equals(((TextDirectionSpec) other).linkInteractionListener, linkInteractionListener);
    }

    @Override
    public int hashCode() {
        return tag.hashCode() * 31 + java.util.Objects.hashCode(linkInteractionListener);
    }

    @Override
    public String toString() {
        return "LinkAnnotation.Clickable(tag=" + tag + ")";
    }
}
