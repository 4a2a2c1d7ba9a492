/*
 * Action that takes a lambda from stack slot 0 and invokes it with the target object in slot 1.
 */
package unnamed;

public final class ConnectEffect extends Action2 {
    /**
     * Flag 1 forces the source slot to 0, so DEFAULT has source 0 and target 2.
     */
    public static final ConnectEffect DEFAULT = new ConnectEffect(0, 2, 1);

    @Override
    public final void execute(StackReader stack, ValueWriter writer,
                              ExecContext ctx, ProgramState state, ItemSource item) {
        ((ComposeLambda2) stack.getObject(0)).invoke((ComposeTarget) stack.getObject(1));
    }

    public ConnectEffect(int fromSlots, int toSlots, int flags) {
        super(fromSlots, toSlots, flags);
    }
}
