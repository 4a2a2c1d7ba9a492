/*
 * StateRecord subclass offering an empty constructor and one that builds from an existing record.
 */
package unnamed;

public final class StateCopy extends StateRecord {
    public StateCopy() {
    }

    public StateCopy(StateRecord state) {
        super(state);
    }
}
