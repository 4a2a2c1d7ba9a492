// Stand-in for Jetpack Compose's IntSize equality (renamed internal): sizes packed in a long are the same when their packed values are.
package unnamed;

public final class SizeUtil {
    private SizeUtil() {
    }

    public static boolean isSame(long size, long other) {
        return size == other;
    }
}
