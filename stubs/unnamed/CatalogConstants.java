// Stand-in for the shared instance ConstantsHolder22 reads under the CatalogFactory lock (renamed internal, members not in the project): one plain object.
package unnamed;

public final class CatalogConstants {
    public static final CatalogConstants SHARED = new CatalogConstants();

    private CatalogConstants() {
    }
}
