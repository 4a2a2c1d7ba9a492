/*
 * Navigation argument type for a Parcelable or Serializable class that stores values in, and reads
 * them from, a Bundle under a key. Equality and hashing follow only the value class, so two
 * instances for the same class are interchangeable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableNavType extends NavType {
    public final Class valueClass;

    public ParcelableNavType(Class type) {
        super(true);
        // Any class implementing neither interface is rejected through the helper's exception.
        if (!Parcelable.class.isAssignableFrom(type) && !Serializable.class.isAssignableFrom(type)) {
            ArgumentUtils.throwIllegalArgument(type, " does not implement Parcelable or Serializable.");
            throw null;
        }
        this.valueClass = type;
    }

    @Override // unnamed.BundleType
    public final Object get(Bundle bundle, String key) {
        bundle.getClass();
        // The read does no type check; whatever the Bundle holds under the key is returned.
        return bundle.get(key);
    }

    @Override // unnamed.BundleType
    public final String getName() {
        return this.valueClass.getName();
    }

    @Override // unnamed.BundleType
    public final Object parseValue(String value) {
        // There is no string form, so default values always fail.
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override // unnamed.BundleType
    public final void put(Bundle bundle, String key, Object obj) {
        key.getClass();
        // A non-null value of another class throws ClassCastException. Null passes and is stored
        // as a null Parcelable.
        this.valueClass.cast(obj);
        if (obj == null || (obj instanceof Parcelable)) {
            bundle.putParcelable(key, (Parcelable) obj);
        } else if (obj instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !ParcelableNavType.class.equals(obj.getClass())) {
            return false;
        }
        return this.valueClass.equals(((ParcelableNavType) obj).valueClass);
    }

    @Override
    public final int hashCode() {
        return this.valueClass.hashCode();
    }
}
