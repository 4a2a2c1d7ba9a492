// Stand-in for Jetpack Compose's SemanticsPropertiesKt role setter (renamed internal): sets the Role of a semantics receiver.
package unnamed;

public final class CallbackDispatch {
    /** receiver.role = Role(role). */
    public static void dispatch(ResultCallback3 receiver, int role) {
        receiver.onResult(SemanticsProps.ROLE, new RoleValue(role));
    }
}
