package unnamed;

/** The fixed contents of the calibration picker's decrease, increase and secondary buttons (TemperatureRow). */
public final class ButtonContents {
    public static final ComposableLambda2 decreaseContent = new ComposableLambda2(0, new Content("the decrease button's icon"), false);
    public static final ComposableLambda2 increaseContent = new ComposableLambda2(0, new Content("the increase button's icon"), false);
    public static final ComposableLambda2 extraContent = new ComposableLambda2(0, new Content("the secondary button's label"), false);

    private ButtonContents() {
    }

    /**
     * A (scope, composer, changed) content whose drawing the project does not state: a plain
     * placeholder, one solid square of 24 dp.
     */
    static final class Content implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        final String what;

        Content(String what) {
            this.what = what;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Spacers.spacer((Composer2) composer, Checks.background(ModifierPresets.size(NoOpModifier.INSTANCE, 24.0F), 0xFFFFFFFFL << 32, null));
            return KotlinUnit.INSTANCE;
        }
    }
}
