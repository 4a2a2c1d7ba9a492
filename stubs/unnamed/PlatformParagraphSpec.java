// Stand-in for Compose text's PlatformParagraphStyle (renamed internal): the Android-only paragraph options (font padding).
package unnamed;

public final class PlatformParagraphSpec {
    public final boolean includeFontPadding;

    public PlatformParagraphSpec(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
