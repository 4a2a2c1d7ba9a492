// Stand-in for Jetpack Compose's Constraints factory helpers (renamed internal): packing four sizes (handed on to Constraints.create) and the error of a size too large to pack.
package unnamed;

public final class ConstraintsCodec {
    private ConstraintsCodec() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static void reportInvalidSize(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }
}
