// Stand-in for Jetpack Compose's MutableVector.asMutableList (renamed internal): a layout node's children, read through the vector that holds them.
package unnamed;

public final class ChildList extends NodeList {
    /** The vector holding the children; this stand-in keeps them in itself. */
    public final NodeList vector;

    public ChildList() {
        super(new Object[16]);
        this.vector = this;
    }
}
