// Stand-in for AndroidX Lifecycle's MutableCreationExtras (renamed internal): extras a ViewModel is created with, starting from a copy of other extras.
package unnamed;

public final class CreationExtras extends ScopeOwner {
    public CreationExtras(ScopeOwner initial) {
        if (initial != null) {
            this.map.putAll(initial.map);
        }
    }
}
