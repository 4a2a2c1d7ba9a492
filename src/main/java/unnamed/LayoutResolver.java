package unnamed;

/**
 * These are hooks for building a message's resolved field layout.
 */
public interface LayoutResolver {
    ResolvedLayout createMessageInfo(FieldInfo[] fields, FieldOrder order, int[] iArr, int i, int i2);

    void copyFields(int i, FieldOrder comparator, int[] iArr, int[] iArr2);

    long computeOffset(int i, int i2, int i3, boolean z);

    int sizeOf(FieldInfo info);

    int countOf(FieldInfo info);
}
