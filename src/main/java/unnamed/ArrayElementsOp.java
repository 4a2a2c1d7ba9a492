/*
 * Stack operation that reads an Object array from operand 0 and hands each element to the writer's
 * down call in array order.
 */
package unnamed;

public final class ArrayElementsOp extends Action2 {
    public static final ArrayElementsOp instance = new ArrayElementsOp(0, 1, 1);

    public ArrayElementsOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(StackReader stackReader, ValueWriter valueWriter, ExecContext execContext, ProgramState programState, ItemSource itemSource) {
        // An empty array writes nothing; a value that is not an Object array throws
        // ClassCastException.
        for (Object obj : (Object[]) stackReader.getObject(0)) {
            valueWriter.down(obj);
        }
    }
}
