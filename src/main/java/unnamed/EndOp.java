/*
 * Stack operation taking no operands that only calls up on the value writer.
 */
package unnamed;

public final class EndOp extends Action2 {
    public static final EndOp instance = new EndOp(0, 0, 3);

    public EndOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(StackReader stackReader, ValueWriter valueWriter, ExecContext execContext, ProgramState programState, ItemSource itemSource) {
        valueWriter.up();
    }
}
