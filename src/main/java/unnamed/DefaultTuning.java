/*
 * Shared Action2 singleton built with (0, 0, 3); execute ignores reader, state and source, calls
 * GlucoseUiHelpers.advanceTo with 0, then completes the context.
 */
package unnamed;

public final class DefaultTuning extends Action2 {
    public static final DefaultTuning DEFAULT_TUNING = new DefaultTuning(0, 0, 3);

    public DefaultTuning(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(
            StackReader reader, ValueWriter writer, ExecContext ctx, ProgramState state, ItemSource source
    ) {
        GlucoseUiHelpers.advanceTo(ctx, writer, 0);
        ctx.complete();
    }
}
