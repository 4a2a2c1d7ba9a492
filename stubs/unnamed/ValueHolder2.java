// Stand-in for Jetpack Compose's ValueHolder (renamed internal): how a provided composition local gives its value.
package unnamed;

public interface ValueHolder2 {
    /** The value, given the composition locals in scope. */
    Object valueFor(LocalMap locals);
}
