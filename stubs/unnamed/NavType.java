// Stand-in for AndroidX Navigation's NavType (renamed internal): how a navigation argument of one type is put in, read from and parsed for a Bundle.
package unnamed;

import android.os.Bundle;

public abstract class NavType {
    public final boolean isNullableAllowed;

    public NavType(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    public abstract Object get(Bundle bundle, String key);

    public abstract void put(Bundle bundle, String key, Object value);

    /** Parses a value from its string form (a default value or a deep-link argument). */
    public abstract Object parseValue(String value);

    public String getName() {
        return "nav_type";
    }

    @Override
    public String toString() {
        return getName();
    }
}
