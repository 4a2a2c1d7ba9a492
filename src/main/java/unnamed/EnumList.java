/*
 * Read-only list over an enum array, looking items up by ordinal. It assumes slot i holds the
 * constant with ordinal i, so `contains`, `indexOf` and `lastIndexOf` read the single slot at the
 * element's ordinal and check it by identity rather than scanning the array.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumList extends BaseList implements EnumEntryList, RandomAccess, Serializable {
    public EnumList(Enum[] values) {
        super(0);
        // Throws on a null array at construction instead of failing later on first use.
        values.getClass();
        this.values = values;
    }
    public final Enum[] values;

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Enum) {
            Enum value = (Enum) element;
            int ordinal = value.ordinal();
            Enum[] values = this.values;
            values.getClass();
            // An ordinal past the end of the array counts as absent, and so does a constant of
            // another enum type whose slot holds a different object.
            Enum found = (ordinal < 0 || ordinal >= values.length) ? null : values[ordinal];
            if (found == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        Enum[] values = this.values;
        int length = values.length;
        if (i < 0 || i >= length) {
            // An index outside 0 to size minus 1 is reported with a message such as "index: 5,
            // size: 3"; the null return is reached only if that call does not throw.
            ColorListener.throwIndexOutOfBounds(Helpers.buildAnrKey(i, length, "index: ", ", size: "));
            return null;
        }
        return values[i];
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum value = (Enum) element;
        int ordinal = value.ordinal();
        Enum[] values = this.values;
        values.getClass();
        Enum found = (ordinal < 0 || ordinal >= values.length) ? null : values[ordinal];
        // Because ordinals are unique, the first and last index are the same, and this method
        // repeats the `indexOf` check.
        if (found == value) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum value = (Enum) element;
        int ordinal = value.ordinal();
        Enum[] values = this.values;
        values.getClass();
        Enum found = (ordinal < 0 || ordinal >= values.length) ? null : values[ordinal];
        if (found == value) {
            return ordinal;
        }
        return -1;
    }
}
