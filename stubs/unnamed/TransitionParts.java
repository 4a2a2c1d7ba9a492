// Stand-in for Jetpack Compose animation's TransitionData (renamed internal): the fade, slide, scale and size parts of an enter/exit transition.
package unnamed;

public class TransitionParts {
    public final FadeEffect fade;
    public final Object slide;
    public final Object scale;
    public final SizeEffect sizeChange;

    /** Kotlin default-argument form; the mask only says which parts were left out (they are null). */
    public TransitionParts(FadeEffect fade, Object slide, Object scale, SizeEffect sizeChange, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.scale = scale;
        this.sizeChange = sizeChange;
        this.info = scale instanceof ScaleEffect && ((ScaleEffect) scale).transformOrigin instanceof TimeOffset
                ? new TransitionInfo(((TimeOffset) ((ScaleEffect) scale).transformOrigin).packedValue)
                : scale instanceof TransitionInfo ? (TransitionInfo) scale : null;
    }

    /** The scale part's transform origin (packed) as GraphicsLayerLambda reads it; null without a scale part. */
    public final TransitionInfo info;
}
