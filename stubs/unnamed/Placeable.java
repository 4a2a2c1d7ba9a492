// Stand-in for Jetpack Compose's Placeable (renamed internal): a measured child with its size, and where it was placed.
package unnamed;

public class Placeable {
    public int width;
    public int height;
    /** The constraints it was measured with. */
    public long measurementConstraints;
    /** Where it was placed: x in the high 32 bits, y in the low 32 bits. */
    public long position;
    public float zIndex;
    public boolean placed;
    public ComposeLambda2 layerBlock;

    /** A placeable whose size its measuring sets later (a coordinator). */
    public Placeable() {
    }

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static long packOffset(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public int measuredWidth() {
        return width;
    }

    /** Records the placement. */
    public void placeAt(long position, float zIndex, ComposeLambda2 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        this.placed = true;
    }
}
