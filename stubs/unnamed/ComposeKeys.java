// Stand-in for Jetpack Compose's composer keys (renamed internal, ComposerKt): the object key of a composition reference's group (group key 206).
package unnamed;

public final class ComposeKeys {
    private ComposeKeys() {
    }

    /** Compose's OpaqueKey("reference"). */
    public static final Object referenceKey = new Object() {
        @Override
        public String toString() {
            return "OpaqueKey(key=reference)";
        }
    };
}
