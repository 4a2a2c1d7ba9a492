package unnamed;

public abstract class ConstantsHolder22 {
    public static final Constants defaultValue;

    static {
        Constants constants;
        // Read under the CatalogFactory class monitor, the same lock its static synchronized
        // methods use.
        synchronized (CatalogFactory.class) {
            constants = Constants.SHARED;
        }
        defaultValue = constants;
    }
}
