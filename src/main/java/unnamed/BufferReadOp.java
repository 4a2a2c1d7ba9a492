/*
 * Reads a marker object from stack slot 0 and moves the execution context to the position that the
 * context locates for that marker.
 */
package unnamed;

public final class BufferReadOp extends Action2 {
    public static final BufferReadOp DEFAULT = new BufferReadOp(0, 1, 1);

    public BufferReadOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(StackReader stackReader, ValueWriter valueWriter, ExecContext execContext, ProgramState programState, ItemSource itemSource) {
        SlotMarker marker = (SlotMarker) stackReader.getObject(0);
        // getClass throws NullPointerException when slot 0 holds null, before locate is reached.
        marker.getClass();
        execContext.seek(execContext.locate(marker));
    }
}
