// Stand-in for Jetpack Compose animation's Fade (renamed internal): the alpha a fade starts or ends at, and its spec.
package unnamed;

public class FadeEffect {
    public final float alpha;
    public final AnimSpec spec;

    public FadeEffect(float alpha, AnimSpec spec) {
        this.alpha = alpha;
        this.spec = spec;
    }
}
