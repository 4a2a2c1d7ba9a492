// Stand-in for Kotlin's KClass (renamed internal): a class reference.
package unnamed;

public interface TypeRef {
    /** The class's fully qualified name, or null for a local or anonymous class. */
    String qualifiedName();

    /** The class's simple name, or null for an anonymous class. */
    String simpleName();

    /** Whether value is an instance of this class. */
    boolean isInstance(Object value);
}
