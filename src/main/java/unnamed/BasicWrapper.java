/*
 * Final WrapperBase subclass with no members beyond two constructors that call its superclass.
 */
package unnamed;

public final class BasicWrapper extends WrapperBase {
    public BasicWrapper(WrapperConfig config) {
        super(config);
    }

    public BasicWrapper() {}
}
