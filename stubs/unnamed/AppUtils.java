// Stand-in for a holder of renamed library internals (Compose/androidx.collection): shared constants and helpers; members are added as callers need them.
package unnamed;

public final class AppUtils {
    private AppUtils() {
    }

    /** androidx.collection's shared empty Object array. */
    public static final Object[] EMPTY_OBJECTS = EmptyArrays.OBJECTS;
}
