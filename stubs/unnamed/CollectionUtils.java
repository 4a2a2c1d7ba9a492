// Stand-in for Kotlin's CollectionsKt collection helpers (renamed internal).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Iterable.toList(): a new read-only list; empty and single-element results use the shared forms. */
    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        if (iterable instanceof Collection) {
            list.addAll((Collection) iterable);
        } else {
            for (Object element : iterable) {
                list.add(element);
            }
        }
        switch (list.size()) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }

    /** Iterable.sortedWith(comparator): a new list in comparator order (stable). */
    public static List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        list.sort(comparator);
        return list;
    }

    /** Iterable.toCollection(destination): adds every element to destination and returns it. */
    public static Collection copyInto(Iterable iterable, Collection destination) {
        for (Object element : iterable) {
            destination.add(element);
        }
        return destination;
    }

    /** The first element; throws on an empty collection. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The last element; throws on an empty collection. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The only element; throws when there is none or more than one. */
    public static Object single(List list) {
        switch (list.size()) {
            case 0:
                throw new java.util.NoSuchElementException("List is empty.");
            case 1:
                return list.get(0);
            default:
                throw new IllegalArgumentException("List has more than one element.");
        }
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The first n elements (all of them when there are fewer). */
    public static List take(int n, List list) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        return toList(list.subList(0, Math.min(n, list.size())));
    }

    /** drop(1): every element but the first. */
    public static List tail(List list) {
        return toList(list.subList(Math.min(1, list.size()), list.size()));
    }

    /** dropLast(1): every element but the last. */
    public static List dropLast(List list) {
        return take(Math.max(list.size() - 1, 0), list);
    }

    /** A new list of the collection's elements followed by element (or by each element of an Iterable). */
    public static ArrayList plus(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection);
        if (element instanceof Iterable) {
            copyInto((Iterable) element, result);
        } else {
            result.add(element);
        }
        return result;
    }

    public static List sorted(List list) {
        return sortedWith(list, null);
    }

    public static java.util.Set toSet(Iterable iterable) {
        return (java.util.Set) copyInto(iterable, new java.util.LinkedHashSet());
    }

    public static java.util.HashSet toHashSet(Iterable iterable) {
        return (java.util.HashSet) copyInto(iterable, new java.util.HashSet());
    }

    public static float[] toFloatArray(Collection collection) {
        float[] result = new float[collection.size()];
        int index = 0;
        for (Object element : collection) {
            result[index++] = ((Number) element).floatValue();
        }
        return result;
    }

    /** The sum of the numbers, as a double. */
    public static double sum(Iterable numbers) {
        double total = 0.0;
        for (Object element : numbers) {
            total += ((Number) element).doubleValue();
        }
        return total;
    }

    /** The mean of the numbers; NaN when there are none. */
    public static double average(Collection numbers) {
        return numbers.isEmpty() ? Double.NaN : sum(numbers) / numbers.size();
    }

    /** The largest element, or null when there is none. */
    public static <T extends Comparable> T maxOrNull(Iterable iterable) {
        Comparable max = null;
        for (Object element : iterable) {
            if (max == null || ((Comparable) element).compareTo(max) > 0) {
                max = (Comparable) element;
            }
        }
        return (T) max;
    }

    /** The smallest element, or null when there is none. */
    public static <T extends Comparable> T minOrNull(Iterable iterable) {
        Comparable min = null;
        for (Object element : iterable) {
            if (min == null || ((Comparable) element).compareTo(min) < 0) {
                min = (Comparable) element;
            }
        }
        return (T) min;
    }

    /** joinTo(builder, "\n"): the lines, one newline between each two. */
    public static StringBuilder joinLinesTo(Iterable lines, StringBuilder builder) {
        int count = 0;
        for (Object line : lines) {
            if (count++ > 0) {
                builder.append('\n');
            }
            builder.append(line);
        }
        return builder;
    }

    /**
     * joinToString with Kotlin's default mask: bit 0 defaults the separator to ", ", bits 1 and 2 the
     * prefix and postfix to "", bit 5 the transform to none (each element's String.valueOf).
     */
    public static String joinToString(Iterable iterable, String separator, String prefix, String postfix,
                                      kotlin.jvm.functions.Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        StringBuilder builder = new StringBuilder((mask & 2) != 0 || prefix == null ? "" : prefix);
        int count = 0;
        for (Object element : iterable) {
            if (count++ > 0) {
                builder.append(separator);
            }
            builder.append((mask & 32) != 0 || transform == null ? String.valueOf(element) : transform.invoke(element));
        }
        return builder.append((mask & 4) != 0 || postfix == null ? "" : postfix).toString();
    }

    /** Whether any element of items is in other (Kotlin's items.any { it in other }). */
    public static boolean containsAny(Iterable items, Collection other) {
        for (Object item : items) {
            if (other.contains(item)) {
                return true;
            }
        }
        return false;
    }
}
