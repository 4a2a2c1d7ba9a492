// Stand-in for a key of Kotlin's CoroutineContext / Compose's CompositionLocal map (renamed internal): identity-compared map key.
package unnamed;

public interface ContextKey {
}
