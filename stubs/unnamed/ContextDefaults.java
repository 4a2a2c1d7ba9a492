// Stand-in for a Compose default-value singleton (renamed internal).
package unnamed;

public final class ContextDefaults {
    public static final ContextDefaults INSTANCE = new ContextDefaults();

    private ContextDefaults() {
    }
}
