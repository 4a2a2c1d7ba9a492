// Stand-in for a protolayout layer (renamed internal): its id, kind, items, style, options and action, as ListArrayUtils.createLayer builds it.
package unnamed;

import java.util.List;

public final class LayerSpec {
    public final int id;
    public final LayerKind kind;
    public final List items;
    public final LayerStyle style;
    public final LayerOptions options;
    public final ComposeLambda2 action;

    public LayerSpec(int id, LayerKind kind, List items, LayerStyle style, LayerOptions options, ComposeLambda2 action) {
        this.id = id;
        this.kind = kind;
        this.items = items;
        this.style = style;
        this.options = options;
        this.action = action;
    }
}
