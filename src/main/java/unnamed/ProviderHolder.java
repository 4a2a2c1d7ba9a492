/*
 * Lets an object store and return one DataProvider.
 */
package unnamed;

public interface ProviderHolder {

	public  void setProvider(DataProvider p);

	public  DataProvider getProvider();
}
