// Stand-in for Compose text's PlatformTextStyle (renamed internal): the Android-only text options (font padding).
package unnamed;

public final class PlatformTextSpec {
    public final boolean includeFontPadding;

    public PlatformTextSpec(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
