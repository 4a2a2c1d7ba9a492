// Stand-in for Jetpack Compose's change-list operation MoveNode (renamed internal): moves count nodes from one index to another under the current node; one shared instance.
package unnamed;

public final class MoveNodesOp extends Action2 {
    public static final MoveNodesOp INSTANCE = new MoveNodesOp();

    private MoveNodesOp() {
        super(3, 0);
    }

    /** Int arguments: from, to, count. */
    @Override
    public void execute(StackReader stack, ValueWriter writer, ExecContext ctx, ProgramState state, ItemSource item) {
        writer.move(stack.getInt(0), stack.getInt(1), stack.getInt(2));
    }
}
