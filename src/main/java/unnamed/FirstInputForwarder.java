/*
 * Action step that reads object 0 from the stack reader and pushes it onto the execution context
 * unchanged; it writes nothing else.
 */
package unnamed;

public final class FirstInputForwarder extends Action2 {
    public static final FirstInputForwarder INSTANCE = new FirstInputForwarder(1, 0, 2);

    public FirstInputForwarder(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void execute(StackReader reader, ValueWriter writer, ExecContext context, ProgramState state, ItemSource source) {
        Object obj = reader.getObject(0);
        context.push(obj);
    }
}
