// Stand-in for Jetpack Compose's ChangeList (renamed internal): the operations a composition records, to be applied to its nodes later.
package unnamed;

public class ChangeSink {
    public final OpStack operations = new OpStack();

    public boolean isEmpty() {
        return operations.isEmpty();
    }

    /** Runs the recorded operations in order (each with its own arguments) on writer, slots and state, then forgets them. */
    public void submit(ValueWriter writer, ExecContext slots, ProgramState state, Object errorContext) {
        ItemSource item = errorContext instanceof ItemSource ? (ItemSource) errorContext : null;
        int ints = 0;
        int objects = 0;
        for (int i = 0; i < operations.opCodeCount; i++) {
            Action2 op = operations.opCodes[i];
            StackReader args = new StackReader(java.util.Arrays.copyOfRange(operations.intArgs, ints, ints + op.sourceSlot),
                    java.util.Arrays.copyOfRange(operations.objectArgs, objects, objects + op.targetSlot));
            ints += op.sourceSlot;
            objects += op.targetSlot;
            op.execute(args, writer, slots, state, item);
        }
        operations.clear();
    }
}
