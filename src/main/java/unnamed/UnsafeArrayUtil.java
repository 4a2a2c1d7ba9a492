/*
 * Reads an array field at offset j of obj and, unless it is fixed, swaps in a copy with doubled
 * capacity.
 */
package unnamed;

public final class UnsafeArrayUtil {

    public static ArrayBase ensureArrayField(long j, Object obj) {
        ArrayBase array = (ArrayBase) UnsafeAccess.getObject(j, obj);
        if (!((GrowableArray) array).isFixed) {
            // An empty array grows to 10; size 4 grows to 8.
            int i = ((GrowableArray) array).size == 0 ? 10 : ((GrowableArray) array).size * 2;
            GrowableArray arrayE = ((GrowableArray) array).copyWithCapacity(i);
            UnsafeAccess.putObject(obj, j, arrayE);
            return arrayE;
        }
        return array;
    }
}
