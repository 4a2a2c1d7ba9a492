// Stand-in for a Material theme's default part (renamed internal; the third argument of AppTheme.apply): callers only hand DEFAULT on.
package unnamed;

public final class ThemeDefaults {
    public static final ThemeDefaults DEFAULT = new ThemeDefaults();

    private ThemeDefaults() {
    }
}
