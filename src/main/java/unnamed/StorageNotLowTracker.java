package unnamed;

public abstract class StorageNotLowTracker {

    public static final int STATE_NORMAL = 0;

    static {
        // Registers the log tag once, when the class is first initialized.
        LogTags.withPrefix("StorageNotLowTracker");
    }
}
