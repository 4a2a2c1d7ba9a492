// Stand-in for Wear Compose Material's composition local of the theme's motion values (renamed internal): the ThemeHolder of animation specs; no default here, as with the other theme locals, so the theme provides it.
package unnamed;

public final class ThemeLocal {
    private ThemeLocal() {
    }

    public static final CompositionLocal current = new CompositionLocal();
}
