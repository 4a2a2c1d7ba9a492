// Stand-in for a Compose default style singleton (renamed internal).
package unnamed;

public class StyleDefaults {
    public static final StyleDefaults DEFAULT = new StyleDefaults();
}
