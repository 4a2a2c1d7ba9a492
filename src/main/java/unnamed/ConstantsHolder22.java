/*
 * Captures CatalogConstants.SHARED once at class load, read under the CatalogFactory class lock.
 */
package unnamed;

public abstract class ConstantsHolder22 {
    public static final CatalogConstants defaultValue;

    static {
        CatalogConstants constants;
        synchronized (CatalogFactory.class) {
            constants = CatalogConstants.SHARED;
        }
        defaultValue = constants;
    }
}
