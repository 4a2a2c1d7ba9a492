/*
 * Stateless action that reads a count and a ChangeSink from the reader's top two slots and submits
 * the writer to that sink.
 */
package unnamed;

public final class FlowRequestHandler extends Action2 {
    public static final FlowRequestHandler INSTANCE = new FlowRequestHandler(0, 2, 1);

    @Override
    public final void execute(StackReader reader, ValueWriter writer, ExecContext context, ProgramState state, ItemSource source) {
        CountValue countValue = (CountValue) reader.peek(1);
        // A missing count is treated as 0. Only a positive count wraps the writer in an
        // OffsetNodeApplier, and an error context is built only when a source is given.
        int count = countValue != null ? countValue.count : 0;
        ChangeSink builder = (ChangeSink) reader.peek(0);
        builder.submit(count > 0 ? new OffsetNodeApplier(writer, count) : writer, context, state, source != null ? new OperationErrorContext(15, source, context) : null);
    }

    public FlowRequestHandler(int first, int second, int third) {
        super(first, second, third);
    }
}
