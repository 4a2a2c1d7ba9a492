// Stand-in for Wear Compose Material's theme value (renamed internal; read through StateKeys.savedStateRef): the text style the theme gives its content, and the cached default colours that a component's colours fall back to.
package unnamed;

public final class SavedStateRef {
    /** The theme's text style. */
    public final SwitchIconProvider provider;
    /** The theme's default colours; resolve fills the slots a component leaves unspecified. */
    public final ColorSet colorCache;

    public SavedStateRef(SwitchIconProvider provider, ColorSet colorCache) {
        this.provider = provider;
        this.colorCache = colorCache;
    }
}
