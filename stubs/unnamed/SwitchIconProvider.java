// Stand-in for Jetpack Compose's TextStyle as a Text composable takes it (renamed internal): its span style (colour, font, size) and paragraph style (alignment, line height); callers hand it on to the text.
package unnamed;

public class SwitchIconProvider {
    public final Object spanStyle;
    public final Object paragraphStyle;

    public SwitchIconProvider(Object spanStyle, Object paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }
}
