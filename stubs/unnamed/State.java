// Stand-in for Jetpack Compose's State (renamed internal): a value read by composables.
package unnamed;

public interface State {
    Object getValue();
}
