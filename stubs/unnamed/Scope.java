// Stand-in for Jetpack Compose's SaveableStateRegistry check (renamed internal): whether a value can be saved in the registry's Bundle.
package unnamed;

public interface Scope {
    boolean canBeSaved(Object value);
}
