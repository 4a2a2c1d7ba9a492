// Stand-in for Jetpack Compose's pending composition-local provider updates (renamed internal): only saved and restored by its callers.
package unnamed;

public final class ProviderMap {
}
