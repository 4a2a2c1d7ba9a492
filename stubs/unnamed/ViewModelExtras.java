// Stand-in for AndroidX Lifecycle's CreationExtras (renamed internal): extra values handed to a ViewModel factory, by key; the name its default-extras callers use for ScopeOwner, whose map and get it shares.
package unnamed;

public abstract class ViewModelExtras extends ScopeOwner {
}
