// Stand-in for Jetpack Compose's State as its readers hold it (renamed internal): a value read through getValue (get is the same read).
package unnamed;

public interface ValueHolder extends State {
    default Object get() {
        return getValue();
    }
}
