// Stand-in for Compose's TextStyle as a text node's colour producer reads it (renamed internal): the style's colour (16 = unspecified).
package unnamed;

public final class TextColorStyle {
    public final long color;

    public TextColorStyle(long color) {
        this.color = color;
    }
}
