/*
 * Stack operation that takes the object in argument slot 0 and adds it, as a color list, to the
 * node list that is the current target.
 */
package unnamed;

public final class ScalarStoreOp extends Action2 {
    public static final ScalarStoreOp INSTANCE = new ScalarStoreOp(0, 1, 1);

    @Override
    public final void execute(StackReader stack, ValueWriter writer, ExecContext ctx, ProgramState state, ItemSource source) {
        Object value = stack.getObject(0);
        ((NodeList) state.target).add((ColorList) value);
    }

    public ScalarStoreOp(int pops, int pushes, int extra) {
        super(pops, pushes, extra);
    }
}
