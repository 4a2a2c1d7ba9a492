// Stand-in for Compose Material's Icon(painter, ...) body (renamed internal): draws the painter tinted with the tint colour (16, unspecified, is no tint).
package unnamed;

public final class IconContent {
    private IconContent() {
    }

    public static void a(IndentKt painter, Chainable modifier, long tint, Composer2 composer, int changed) {
        painter.setColorFilter(tint != 16L ? new TintFilter(tint, 5) : null);
    }
}
