// Stand-in for Jetpack Compose's SaveableStateHolder (renamed internal): the saveable registry its content saves into.
package unnamed;

public class SavedStateHolder {
    public final Object registry;

    public SavedStateHolder(Object registry) {
        this.registry = registry;
    }
}
