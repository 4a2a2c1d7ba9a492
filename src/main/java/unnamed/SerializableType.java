/*
 * Navigation argument type for one Serializable class. It stores values in a Bundle with
 * putSerializable, reads them back by key, uses the class name as its name, and refuses default
 * values given as strings. Both constructors require the class to implement Serializable. The
 * one-argument constructor passes true to the base and rejects enums; the other passes false and
 * accepts them. Equality and hash depend only on the wrapped class.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class SerializableType extends NavType {
    public final Class serializableClass;

    public SerializableType(@NonNull Class type) {
        super(true);
        if (!Serializable.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type + " does not implement Serializable.");
        }
        if (type.isEnum()) {
            throw new IllegalArgumentException(type + " is an Enum. You should use EnumType instead.");
        }
        serializableClass = type;
    }

    /**
     * The int argument is never read; it only selects this overload, which accepts enum classes.
     */
    public SerializableType(int unused, @NonNull Class type) {
        super(false);
        if (!Serializable.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type + " does not implement Serializable.");
        }
        serializableClass = type;
    }

    @Override
    @SuppressWarnings("deprecation")
    @Nullable
    public final Object get(@NonNull Bundle bundle, @NonNull String key) {
        // The read does not check the class: whatever the bundle holds under key is cast, so a
        // non-Serializable value throws ClassCastException, and a missing key gives null.
        return (Serializable) bundle.get(key);
    }

    @NonNull
    @Override
    public String getName() {
        return serializableClass.getName();
    }

    @NonNull
    @Override
    public Serializable parseValue(@NonNull String variableName) {
        // Always throws, so no string default can be given for this type.
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) return true;
        if (!(object instanceof SerializableType)) {
            return false;
        }
        Class otherType =
                ((SerializableType) object).serializableClass;
        return serializableClass.equals(otherType);
    }

    @Override
    public final int hashCode() {
        return serializableClass.hashCode();
    }

    @Override
    public final void put(@NonNull Bundle bundle, @NonNull String key,
                          @NonNull Object value) {
        Serializable serializable = (Serializable) value;
        // These getClass calls make a null key or value throw NullPointerException before anything
        // is stored.
        key.getClass();
        serializable.getClass();
        // cast throws ClassCastException for a value of another class, so a mismatched value never
        // reaches the bundle.
        serializableClass.cast(serializable);
        bundle.putSerializable(key, serializable);
    }
}
