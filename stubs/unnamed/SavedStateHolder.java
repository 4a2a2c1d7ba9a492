// Stand-in for Jetpack Compose's SaveableStateHolder (renamed internal): the holder of saved state that navigation hands to each back-stack entry's content.
package unnamed;

public class SavedStateHolder {
}
