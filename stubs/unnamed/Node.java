// Stand-in for Jetpack Compose's AnnotatedString (renamed internal): a text value; callers read its text and compare it by value.
package unnamed;

public final class Node {
    public final String text;

    public Node(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Node && text.equals(((Node) other).text));
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
