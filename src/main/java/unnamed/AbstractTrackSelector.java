package unnamed;

/**
 * Subclasses answer config, support and priority queries per RendererInfo.
 */
public abstract class AbstractTrackSelector extends SelectorBase {
    public abstract RendererConfig[] getRendererConfigs(RendererInfo rendererCapabilities);

    public abstract boolean supportsRenderer(RendererInfo rendererCapabilities);

    public abstract int rendererPriority(RendererInfo rendererCapabilities);

    public AbstractTrackSelector(int type) {
        // The type is passed straight to SelectorBase.
        super(type);
    }
}
