// Stand-in for AndroidX Lifecycle's CreationExtras.Key (renamed internal): a key of the extras a ViewModel is created with; compared by identity.
package unnamed;

public interface ExtrasKey {
}
