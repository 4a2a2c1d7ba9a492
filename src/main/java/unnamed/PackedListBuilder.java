/*
 * Accumulates four independent lists, each kept as a count plus two parallel arrays of keys and
 * values. Each add writes at index count and then increments it, doubling both arrays first when
 * they are full. The public arrays must be assigned before the first add.
 */
package unnamed;

import java.util.Arrays;

/** Parallel growable arrays of keyed int, float, string and boolean entries. */
public final class PackedListBuilder {

    /**
     * Only the first pairCount slots hold entries; the slots after that are spare capacity.
     */
    public int pairCount;
    public int[] firstInts;
    public int[] secondInts;

    public int floatCount;
    public int[] floatKeys;
    public float[] floatValues;

    public int stringCount;
    public int[] stringKeys;
    public String[] stringValues;

    public int boolCount;
    public int[] boolKeys;
    public boolean[] boolValues;

    public void addIntPair(int first, int second) {
        // Capacity is checked on the first array only, so both arrays of a pair must start with
        // the same non-zero length. For example, with length 4 the fifth add grows both arrays to
        // 8 and writes index 4.
        if (pairCount >= firstInts.length) {
            firstInts = Arrays.copyOf(firstInts, 2 * firstInts.length);
            secondInts = Arrays.copyOf(secondInts, 2 * secondInts.length);
        }

        firstInts[pairCount] = first;
        secondInts[pairCount++] = second;
    }

    /**
     * Takes the value before the key, unlike the other add methods.
     */
    public void addFloatEntry(float value, int key) {
        if (floatCount >= floatKeys.length) {
            floatKeys = Arrays.copyOf(floatKeys, 2 * floatKeys.length);
            floatValues = Arrays.copyOf(floatValues, 2 * floatValues.length);
        }

        floatKeys[floatCount] = key;
        floatValues[floatCount++] = value;
    }

    public void addStringEntry(int key, String value) {
        if (stringCount >= stringKeys.length) {
            stringKeys = Arrays.copyOf(stringKeys, 2 * stringKeys.length);
            stringValues = Arrays.copyOf(stringValues, 2 * stringValues.length);
        }

        stringKeys[stringCount] = key;
        stringValues[stringCount++] = value;
    }

    public void addBooleanEntry(int key, boolean value) {
        if (boolCount >= boolKeys.length) {
            boolKeys = Arrays.copyOf(boolKeys, 2 * boolKeys.length);
            boolValues = Arrays.copyOf(boolValues, 2 * boolValues.length);
        }

        boolKeys[boolCount] = key;
        boolValues[boolCount++] = value;
    }

}
