// Stand-in for a Compose modifier element (renamed internal; its callers show only what it is made with): a modifier element that holds its configuration and its callback.
package unnamed;

public final class ConfiguredElement implements StateEmitter {
    public final ElementConfig config;
    public final ElementCallback callback;

    public ConfiguredElement(ElementConfig config, ElementCallback callback) {
        this.config = config;
        this.callback = callback;
    }
}
