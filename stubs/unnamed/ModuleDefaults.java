// Stand-in for a Compose ui platform-module singleton (renamed internal) that view-backed helpers require to be loaded.
package unnamed;

public final class ModuleDefaults {
    public static final ModuleDefaults INSTANCE = new ModuleDefaults();

    private ModuleDefaults() {
    }
}
