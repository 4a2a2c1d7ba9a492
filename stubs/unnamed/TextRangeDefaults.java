// Stand-in for Jetpack Compose's TextRange companion (renamed internal): TextRange.Zero, start and end 0, packed.
package unnamed;

public final class TextRangeDefaults {
    private TextRangeDefaults() {
    }

    public static final int zero = 0;
}
