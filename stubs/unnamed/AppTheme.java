// Stand-in for Wear Compose Material's MaterialTheme (renamed internal; not Play services' AppTheme): provides the theme parts and composes its content.
package unnamed;

public final class AppTheme {
    private AppTheme() {
    }

    /** MaterialTheme(colors, typography, shapes, ..., content): the content is composed with the given parts left to the defaults. */
    public static void apply(Object colors, Object typography, Object shapes, Object other, ComposableLambda2 content, Composer2 composer, int changed) {
        content.invoke(composer, 6);
    }
}
