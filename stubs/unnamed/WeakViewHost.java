// Stand-in for what a view holds weakly under compose_weak_host_tag (renamed internal s50): CatalogHelpers.findTaggedRoot stops at a view that has one; only its presence is read, and nothing in the project sets it.
package unnamed;

public class WeakViewHost {
}
