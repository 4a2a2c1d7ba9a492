// Stand-in for library lambdas over a layer (renamed internal, merged by kind): kind 3 is the graphicsLayer block of Wear's swipe-dismiss background entry (its transform is not stated, so the layer stays as it is); kind 18 is the action of a protolayout layer (ListArrayUtils.createLayer), which has nothing to run here.
package unnamed;

public final class LayerLambda implements ComposeLambda2 {
    public final int kind;
    public final Object state;
    public final boolean animate;

    public LayerLambda(int kind) {
        this(kind, null, false);
    }

    public LayerLambda(int kind, Object state, boolean animate) {
        this.kind = kind;
        this.state = state;
        this.animate = animate;
    }

    @Override
    public Object invoke(Object scope) {
        return KotlinUnit.INSTANCE;
    }
}
