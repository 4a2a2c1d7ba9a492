// Stand-in for Kotlin's KClass (renamed internal): a class reference.
package unnamed;

public interface TypeRef {
}
