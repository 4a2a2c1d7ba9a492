// Stand-in for Compose lazy-layout modifier lambdas (renamed internal, kind picks which: 0 over one item's state, 2 over the layout's state): a graphics-layer block; nothing is drawn here, so it sets nothing on the layer.
package unnamed;

public final class StateLambda implements ComposeLambda2 {
    public final int kind;
    public final Object state;

    public StateLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object layerScope) {
        return KotlinUnit.INSTANCE;
    }
}
