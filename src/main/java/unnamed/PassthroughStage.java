/*
 * Stage whose only action is to call complete on the editor. It is shared as one INSTANCE, built
 * with arguments 0, 0 and 3.
 */
package unnamed;

public final class PassthroughStage extends Action2 {
    public static final PassthroughStage INSTANCE;

    static {
        INSTANCE = new PassthroughStage(0, 0, 3);
    }

    @Override
    public final void execute(StackReader applier, ValueWriter target, ExecContext editor, ProgramState tracker, ItemSource source) {
        editor.complete();
    }

    public PassthroughStage(int first, int second, int third) {
        super(first, second, third);
    }
}
