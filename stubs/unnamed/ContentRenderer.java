// Stand-in for Wear Compose Navigation's BoxedStackEntryContent (renamed internal): inactiveTint is the flash colour a newly opened entry is drawn under (FLASH_COLOR, Color.White).
package unnamed;

public final class ContentRenderer {
    private ContentRenderer() {
    }

    /** Color.White packed as an sRGB Compose colour (ARGB in the high 32 bits). */
    public static final long inactiveTint = 0xFFFFFFFFL << 32;
}
