// Stand-in for Jetpack Compose's SizeElement for Modifier.width (renamed internal): a modifier element that fixes a layout's width in dp.
package unnamed;

public final class WidthSpec extends BaseState {
    public final float width;

    public WidthSpec(float width) {
        this.width = width;
    }

    /** The node of a width modifier: the width it fixes. */
    static final class WidthNode extends BaseProvider {
        float width;
    }

    @Override
    public BaseProvider create() {
        WidthNode node = new WidthNode();
        node.width = width;
        return node;
    }

    @Override
    public void update(BaseProvider node) {
        ((WidthNode) node).width = width;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WidthSpec && ((WidthSpec) other).width == width;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width);
    }

    @Override
    public String toString() {
        return "width(" + width + ".dp)";
    }
}
