package unnamed;

/** The fixed (composer, changed) slot lambdas that screens hand to AppHelpers.composeContentLayout. */
public final class ScaffoldSlots {
    /** The slot of MiscUtils.ShowTimeSection. */
    public static final Action timeSection = new Slot("the time section's scaffold slot");
    /** The slot of MqUtils.Slot. */
    public static final Action mqScreen = new Slot("the MQ screen's scaffold slot");

    private ScaffoldSlots() {
    }

    static final class Slot implements Action {
        final String what;

        Slot(String what) {
            this.what = what;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            throw new UnsupportedOperationException("not available: " + what);
        }
    }
}
