/*
 * A single shared operation with no operands, one stack input and one output. It moves the
 * reference at stack slot 0 into the state's node list and removes it from the state's map.
 */
package unnamed;

public final class ScanOperation extends Action2 {
    public static final ScanOperation INSTANCE = new ScanOperation(0, 1, 1);

    @Override
    public final void execute(StackReader reader, ValueWriter writer, ExecContext context, ProgramState state, ItemSource source) {
        Reference2 ref = (Reference2) reader.getObject(0);
        ((NodeList) state.nodes).add(ref);
        ((NodeMap) state.map).remove(ref);
    }

    public ScanOperation(int operandCount, int stackInputs, int stackOutputs) {
        super(operandCount, stackInputs, stackOutputs);
    }
}
