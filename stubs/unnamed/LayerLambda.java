// Stand-in for library lambdas over a layer (renamed internal, merged by kind): kind 3 is the graphicsLayer block of Wear's SwipeDismissableNavHost for the entry being opened (scale 0.75 to 1 and alpha 0.1 to 1 with the open animation's progress, clipped; state is that progress when it is a State, else the animation counts as finished; animate is the round-device flag, whose circle clip is not kept here); kind 18 is the action of a protolayout layer (ListArrayUtils.createLayer), which has nothing to run here.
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
        if (kind == 3 && scope instanceof LayerScope) {
            LayerScope layer = (LayerScope) scope;
            float progress = state instanceof State ? ((Number) ((State) state).getValue()).floatValue() : 1.0F;
            float scaleProgress = Easings.DEFAULT.transform(progress / 0.75F);
            float alphaProgress = Easings.DEFAULT.transform(progress / 0.25F);
            float scale = Math.min(0.75F + (1.0F - 0.75F) * scaleProgress, 1.0F);
            float alpha = Math.max(0.0F, Math.min(1.0F, 0.1F + (1.0F - 0.1F) * alphaProgress));
            layer.setScaleX(scale);
            layer.setScaleY(scale);
            layer.setAlpha(alpha);
            layer.clip = true;
        }
        return KotlinUnit.INSTANCE;
    }
}
