// Stand-in for the provider object a ProviderHolder keeps (renamed internal); holders only store and return it.
package unnamed;

public interface DataProvider {
}
