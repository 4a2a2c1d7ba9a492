// Stand-in for Wear Compose Navigation's SwipeDismissableNavHost defaults (renamed internal): the layer colour of an entry shown without the opening flash (the background entry, or after a pop): Color.Unspecified.
package unnamed;

public final class RenderDefaults {
    private RenderDefaults() {
    }

    public static final long activeTint = ColorFormatter.UNSPECIFIED;
}
