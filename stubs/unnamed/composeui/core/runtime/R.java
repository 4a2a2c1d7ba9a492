// Stand-in for the Compose runtime library's R class (renamed): the id of the view tag that holds a host view's composition.
package unnamed.composeui.core.runtime;

public final class R {
    public static final class id {
        /** An application-range id (a view tag key must be one); this library has no resources here. */
        public static final int tag = 0x7f0bff01;
    }
}
