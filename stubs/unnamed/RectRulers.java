// Stand-in for Jetpack Compose's RectRulers (renamed internal): the four rulers of a rectangle (left, top, right, bottom), each a key that a ruler scope gives a value.
package unnamed;

public class RectRulers {
    public final String name;
    private final String left;
    private final String top;
    private final String right;
    private final String bottom;

    public RectRulers(String name) {
        this.name = name;
        this.left = name + ".left";
        this.top = name + ".top";
        this.right = name + ".right";
        this.bottom = name + ".bottom";
    }

    public Object left() {
        return left;
    }

    public Object top() {
        return top;
    }

    public Object right() {
        return right;
    }

    public Object bottom() {
        return bottom;
    }

    @Override
    public String toString() {
        return "RectRulers(" + name + ")";
    }
}
