// Stand-in for Jetpack Compose's AndroidFontResolveInterceptor (renamed internal): the font weight adjustment the system's bold-text setting asks for (0 or Integer.MAX_VALUE: none).
package unnamed;

public final class FontConfig {
    public final int weightDelta;

    public FontConfig(int weightDelta) {
        this.weightDelta = weightDelta;
    }
}
