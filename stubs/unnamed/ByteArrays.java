// Stand-in for Kotlin's ArraysKt byte-array helpers (renamed internal): take, toList and copyOfRange, handed on to kotlin-stdlib.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ByteArrays {
    private ByteArrays() {
    }

    /** The first n bytes as a list (all of them when there are fewer). */
    public static List take(int n, byte[] bytes) {
        return ArraysKt.take(bytes, n);
    }

    public static List toList(byte[] bytes) {
        return ArraysKt.toList(bytes);
    }

    /** The bytes from index from (inclusive) to to (exclusive), as a new array. */
    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }
}
