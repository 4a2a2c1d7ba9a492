/*
 * Navigation argument type for arrays of one Parcelable class, stored in a Bundle. The constructor
 * resolves the array class, which then serves as the name, the runtime check in put, and the basis
 * of equality and hash code. Parsing from a string always throws.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayType extends NavType {

    public final Class arrayClass;

    public ParcelableArrayType(Class clazz) {
        super(true);

        if (Parcelable.class.isAssignableFrom(clazz)) {
            Class clazz2;

            try {
                // "[L" + name + ";" is the JVM name of a one-dimensional array of that class.
                clazz2 = Class.forName("[L" + clazz.getName() + ';');
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }

            arrayClass = clazz2;
            return;
        }

        ArgumentUtils.throwIllegalArgument(clazz, " does not implement Parcelable.");
        throw null;
    }

    @Override
    public final String getName() {
        return arrayClass.getName();
    }

    @Override
    public final Parcelable[] get(Bundle bundle, String str) {
        return (Parcelable[]) bundle.get(str);
    }

    @Override
    public final Parcelable[] parseValue(String value) {
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        Parcelable[] array = (Parcelable[]) value;
        // Throws ClassCastException when the array's runtime type is not the expected element
        // array, e.g. a plain Parcelable[].
        arrayClass.cast(array);
        bundle.putParcelableArray(key, array);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && ParcelableArrayType.class.equals(obj.getClass()) && ObjectsUtil.areEqual(arrayClass, ((ParcelableArrayType) obj).arrayClass);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return arrayClass.hashCode();
    }
}
