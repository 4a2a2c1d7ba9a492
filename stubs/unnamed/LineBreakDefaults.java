// Stand-in for Jetpack Compose's LineBreak.Simple (renamed internal): strategy Simple (1), strictness Normal (2) and word break Default (1), packed one per byte.
package unnamed;

public final class LineBreakDefaults {
    private LineBreakDefaults() {
    }

    public static final int defaultValue = 1 | 2 << 8 | 1 << 16;
}
