// Stand-in for Jetpack Compose animation's Fade (renamed internal): a fade effect; callers read its animation spec.
package unnamed;

public class FadeEffect {
    public final AnimSpec spec;

    public FadeEffect(float alpha, AnimSpec spec) {
        this.spec = spec;
    }
}
