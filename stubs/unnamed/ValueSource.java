// Stand-in for Kotlin's Function0 (renamed internal): a source read through get.
package unnamed;

public interface ValueSource {
    Object get();
}
