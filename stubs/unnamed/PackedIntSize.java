// Stand-in for Jetpack Compose's IntSize as an animation threshold (renamed internal): a width and height packed into one long (width high, height low).
package unnamed;

public final class PackedIntSize {
    public final long packedValue;

    public PackedIntSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
