package unnamed;

// Stand-in for the Sibionics key groups, which the project states nowhere: one plain group.
/**
 * The key group a managed Sibionics sensor is opened with (GattManager.primaryKey, fallbackKey;
 * its ordinal is stored with each record, its label is logged). The first commit does not state
 * the key groups: PLAIN stands in for them, the group every managed sensor starts with.
 */
public enum KeyGroup {
    PLAIN("plain");

    public final String label;

    KeyGroup(String label) {
        this.label = label;
    }
}
