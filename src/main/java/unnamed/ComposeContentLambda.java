/*
 * Holds every argument of one GlucoseStore.sliderContent call so the call can be run again later.
 * invoke casts its first argument to the composer, unboxes the second without using it, and
 * re-issues sliderContent with the stored modifier, value, flags and the start, end and change
 * callbacks.
 */
package unnamed;

public final class ComposeContentLambda implements Action {
    public final Integer steps;

    public final ComposeLambda2 onEnd;

    public final ComposeLambda2 onChange;

    public final int value;

    public final boolean enabled;

    public final ComposeLambda2 onStart;

    public final Chainable modifier;

    public final float fraction;
    public final boolean readOnly;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeContentLambda(Chainable modifier, int value, boolean enabled, Integer steps, boolean readOnly, ComposeLambda2 onStart, ComposeLambda2 onEnd, ComposeLambda2 onChange, float fraction, int changedFlags, int defaultFlags) {
        super();
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.steps = steps;
        this.readOnly = readOnly;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onChange = onChange;
        this.fraction = fraction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
       Composer2 composer = (Composer2)p1;
        ((Integer)p2).intValue();
        // Sets the lowest bit on the stored changed flags before ChangedFlags.update transforms
        // them. The result becomes the call's flags, while defaultFlags is passed through
        // unchanged.
        int flags = ChangedFlags.update(this.changedFlags | 1);
       GlucoseStore.sliderContent(this.modifier, this.value, this.enabled, this.steps, this.readOnly, this.onStart, this.onEnd, this.onChange, this.fraction, composer, flags, this.defaultFlags);
        return KotlinUnit.INSTANCE;
    }
}
