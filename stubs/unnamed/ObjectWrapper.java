// Stand-in for Play services' dynamic ObjectWrapper (renamed internal): wraps a local object as an IObjectWrapper binder.
package unnamed;

public final class ObjectWrapper extends InterfaceFactory {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** The wrapped object of a local wrapper; a remote one holds nothing readable here, so null. */
    public static Object unwrap(ProviderInstallerApi wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper) wrapper).wrapped;
        }
        return null;
    }
}
