// Stand-in for Kotlin's Function0 (renamed internal): a source read through get.
package unnamed;

public interface ValueSource {
    Object get();

    /** The value, read through get. */
    default Object getValue() {
        return get();
    }
}
