package unnamed;

/** The fixed contents of the calibration picker's decrease, increase and secondary buttons (TemperatureRow). */
public final class ButtonContents {
    public static final ComposableLambda2 decreaseContent = new ComposableLambda2(0, new Content("the decrease button's icon"), false);
    public static final ComposableLambda2 increaseContent = new ComposableLambda2(0, new Content("the increase button's icon"), false);
    public static final ComposableLambda2 extraContent = new ComposableLambda2(0, new Content("the secondary button's label"), false);

    private ButtonContents() {
    }

    /** A (scope, composer, changed) content whose drawing the project does not state. */
    static final class Content implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        final String what;

        Content(String what) {
            this.what = what;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            throw new UnsupportedOperationException("not available: " + what);
        }
    }
}
