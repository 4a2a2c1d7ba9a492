// Stand-in for Kotlin's CoroutineContext.Key (renamed internal): the key of a context element.
package unnamed;

public interface TransformerKey extends ContextKey {
}
