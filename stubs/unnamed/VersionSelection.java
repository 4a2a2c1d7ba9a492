// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult (renamed internal): both versions and which one to load (-1 local, 1 remote, 0 none).
package unnamed;

public final class VersionSelection {
    public int primary;
    public int secondary;
    public int preference;

    public VersionSelection(int preference) {
        this.preference = preference;
    }
}
