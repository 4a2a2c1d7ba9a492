/*
 * Moves the context's group and slot cursors back to the start; this is allowed only when no
 * insertion is under way.
 */
package unnamed;

public final class ResetOperation extends Action2 {
    public static final ResetOperation defaultInstance = new ResetOperation(0, 0, 3);

    @Override
    public final void execute(StackReader reader, ValueWriter writer, ExecContext ctx, ProgramState heap, ItemSource decoder) {
        if (ctx.insertCount != 0) {
            ArgumentUtils.throwIllegalState("Cannot reset when inserting");
        }
        ctx.refresh();
        ctx.currentGroup = 0;
        // The group end is capacity minus gap length, e.g. capacity 32 with a 10-slot gap gives
        // 22.
        ctx.currentGroupEnd = ctx.capacity() - ctx.gapLength;
        ctx.currentSlot = 0;
        ctx.currentSlotEnd = 0;
        ctx.nodeCount = 0;
    }

    public ResetOperation(int intCount, int objectCount, int mask) {
        super(intCount, objectCount, mask);
    }
}
