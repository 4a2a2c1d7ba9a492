// Stand-in for Jetpack Compose's TextStyle as a Material typography token resolves it (renamed internal): the text style a switch label or trailing text is drawn in.
package unnamed;

public class TypographyStyle {
    public final Object style;

    public TypographyStyle(Object style) {
        this.style = style;
    }
}
