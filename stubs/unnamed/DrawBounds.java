// Stand-in for Jetpack Compose's Painter as an icon draws it (renamed internal): its intrinsic size (packed floats; 0x7FC000007FC00000 when it has none).
package unnamed;

public class DrawBounds {
    private final long size;

    public DrawBounds(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
