// Stand-in for AndroidX Lifecycle's CreationExtras.Key (renamed internal): a key of the extras a ViewModel is created with; compared by identity.
package unnamed;

public final class Key {
    public final int id;

    public Key(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Key(" + this.id + ")";
    }
}
