package unnamed;

public abstract class StorageNotLowTracker {

    public static final int STATE_NORMAL = 0;

    /** The tracker's state as the broadcast receiver reads it (reading it first initializes the class): STATE_NORMAL. */
    public static int stateCode = STATE_NORMAL;

    static {
        // Registers the log tag once, when the class is first initialized.
        LogTags.withPrefix("StorageNotLowTracker");
    }
}
