/*
 * Abstract SelectorBase taking an int type; subclasses report configs, a support flag and a
 * support level for each ApiClientHolder.
 */
package unnamed;

public abstract class AbstractTrackSelector extends SelectorBase {
    public abstract Feature[] getRendererConfigs(ApiClientHolder rendererCapabilities);

    public abstract boolean isSupported(ApiClientHolder rendererCapabilities);

    public abstract int getSupportLevel(ApiClientHolder rendererCapabilities);

    public AbstractTrackSelector(int type) {
        super(type);
    }
}
