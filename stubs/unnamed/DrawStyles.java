// Stand-in for Jetpack Compose's Fill (renamed internal): the DrawStyle that fills a shape or text, the default of a span style.
package unnamed;

public final class DrawStyles {
    private DrawStyles() {
    }

    public static final DrawStyleBase fill = new DrawStyleBase();
}
