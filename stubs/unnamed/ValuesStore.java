// Stand-in for Jetpack Compose's ManagedValuesStore (renamed internal): a values store that enters a composition once.
package unnamed;

public class ValuesStore {
    public boolean active;
    public boolean entered;
    private int entries;

    public void enter() {
        entries++;
    }
}
