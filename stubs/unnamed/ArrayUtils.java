// Stand-in for Kotlin's ArraysKt/CollectionsKt array helpers (renamed internal).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** toList(): a new list holding the array's elements in order. */
    public static List toList(Object[] elements) {
        return new java.util.ArrayList(Arrays.asList(elements));
    }

    /** listOf(vararg elements): a fixed-size list backed by the array. */
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** sortedArray(): a sorted copy; the argument is left as it is. */
    public static float[] sortedArray(float[] array) {
        float[] copy = Arrays.copyOf(array, array.length);
        Arrays.sort(copy);
        return copy;
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex): source[startIndex, endIndex) to destination at destinationOffset. */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** copyInto for long arrays, with the same arguments as the Object[] form. */
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** copyInto with startIndex defaulted to 0 (Kotlin's default mask 6): source[0, endIndex) to destination at destinationOffset. */
    public static Object[] copyIntoFromStart(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        return copyInto(source, destination, destinationOffset, 0, endIndex);
    }

    /** copyInto(destination): the whole source to the start of destination. */
    public static double[] copy(double[] source, double[] destination) {
        System.arraycopy(source, 0, destination, 0, source.length);
        return destination;
    }

    /** fill(0.0). */
    public static void clear(double[] array) {
        Arrays.fill(array, 0.0);
    }

    /** plus(elements): a new array, first then second. */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static int indexOf(Object[] array, Object element) {
        return Arrays.asList(array).indexOf(element);
    }

    /** The array's valid indices, 0 to size - 1. */
    public static IndexRange indices(float[] array) {
        return new IndexRange(0, array.length - 1);
    }

    public static float sum(float[] array) {
        float total = 0.0F;
        for (float value : array) {
            total += value;
        }
        return total;
    }

    /** joinToString(separator, transform): each byte through transform, separator between them. */
    public static String joinWith(byte[] array, String separator, kotlin.jvm.functions.Function1 transform) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < array.length; index++) {
            if (index > 0) {
                builder.append(separator);
            }
            builder.append(transform.invoke(array[index]));
        }
        return builder.toString();
    }
}
