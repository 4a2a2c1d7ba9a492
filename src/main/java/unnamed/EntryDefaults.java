package unnamed;

/**
 * AndroidX Navigation Compose's destination defaults as the app uses them: NONE, a destination with
 * no arguments of its own, and the sink its default callbacks hand values to (a consumer that does
 * nothing with them).
 */
public final class EntryDefaults {
    public static final EntryDefaults NONE = new EntryDefaults();
    /** ValueMapper kind 7 returns Unit and does nothing with its argument. */
    public static final ValueMapper sink = new ValueMapper(7);

    private EntryDefaults() {
    }
}
