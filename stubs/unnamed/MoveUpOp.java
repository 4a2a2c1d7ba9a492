// Stand-in for Jetpack Compose's change-list operation Ups (renamed internal): moves the applier up a number of nodes; one shared instance.
package unnamed;

public final class MoveUpOp extends Action2 {
    public static final MoveUpOp INSTANCE = new MoveUpOp();

    private MoveUpOp() {
        super(1, 0);
    }

    /** Its one int argument is how many nodes the applier goes up. */
    @Override
    public void execute(StackReader stack, ValueWriter writer, ExecContext ctx, ProgramState state, ItemSource item) {
        int count = stack.getInt(0);
        for (int i = 0; i < count; i++) {
            writer.up();
        }
    }
}
