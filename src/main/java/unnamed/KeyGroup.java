package unnamed;

/**
 * The key group a managed Sibionics sensor is opened with (GattManager.primaryKey, fallbackKey;
 * its ordinal is stored with each record, its label is logged). The first commit does not state
 * the key groups, so no constant is given here.
 */
public enum KeyGroup {
    ;

    public final String label;

    KeyGroup(String label) {
        this.label = label;
    }
}
