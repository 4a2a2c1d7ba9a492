// Stand-in for androidx.collection's ContainerHelpers (renamed internal): binary search over the first size ints of a sorted array.
package unnamed;

public final class UtilityFunctions {
    private UtilityFunctions() {
    }

    /** The index of value, or the inverted insertion point when it is absent. */
    public static int binarySearch(int size, int value, int[] array) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** CompositionLocalProvider(value, content), merged here: content runs with the one value provided. */
    public static void provide(ProvidedValue value, Object content, Composer2 composer, int changed) {
        AppUtils.provideValue(value, content, composer, changed);
    }
}
