// Stand-in for Wear Compose's pressed-transform state of a transform tracker (renamed internal): whether scale, alpha and offset follow the press, their animation sources and the pressed offset.
package unnamed;

public class PointerState {
    /** The animated alpha and scale while pressed (animation sources; null until an animation is set). */
    public Object alphaSource;
    public Object scaleSource;
    public final MutableState2 scaleEnabled = new MutableStateImpl(Boolean.FALSE);
    public final MutableState2 alphaEnabled = new MutableStateImpl(Boolean.FALSE);
    public final MutableState2 offsetEnabled = new MutableStateImpl(Boolean.FALSE);
    /** The transform origin while pressed. */
    public final MutableState2 offsetValue = new MutableStateImpl(null);
    public final int defaultsMask;

    /** defaultsMask: the Kotlin default-argument bits the state was made with (all defaults here). */
    public PointerState(int defaultsMask) {
        this.defaultsMask = defaultsMask;
    }
}
