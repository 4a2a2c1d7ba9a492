// Stand-in for Wear Compose Navigation's BoxedStackEntryContent (renamed internal): inactiveTint is the flash colour a newly opened entry is drawn under (FLASH_COLOR, Color.White).
package unnamed;

public final class ContentRenderer {
    private ContentRenderer() {
    }

    /** Color.White packed as an sRGB Compose colour (ARGB in the high 32 bits). */
    public static final long inactiveTint = 0xFFFFFFFFL << 32;
    /**
     * BoxedStackEntryContent(entry, saveableStateHolder, modifier, layerColor, animatable): the entry's
     * destination content, composed for the entry; no renderer draws here, so the box and the flash
     * layer (layerColor under the animation) are not drawn.
     */
    public static void render(NavBackStackEntry entry, ContentSpec saveableStateHolder, Chainable modifier, long layerColor, ContentState animatable,
            Composer2 composer, int changed) {
        if (entry != null) {
            ((WearNavDestination) entry.destination).content.invoke(entry, composer, 0);
        }
    }
}
