package unnamed;

/**
 * Shared single instance whose execute only closes the current group in the slot editor.
 */
public final class PassthroughStage extends EditOperation {
    public static final PassthroughStage INSTANCE;

    static {
        INSTANCE = new PassthroughStage(0, 0, 3);
    }

    @Override
    public final void execute(EditApplier applier, EditTarget target, SlotEditor editor, RememberTracker tracker, ItemSource source) {
        editor.closeGroup();
    }

    public PassthroughStage(int first, int second, int third) {
        super(first, second, third);
    }
}
