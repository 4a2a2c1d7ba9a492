package unnamed;

// Releases the given number of trailing values of the current parent group and removes them.
public final class DropRangeOp extends Action2 {
  /**
   * The three arguments go to Action2; this shared instance is built with 1, 0 and 2.
   */
  public static final DropRangeOp INSTANCE = new DropRangeOp(1, 0, 2);

  public DropRangeOp(int sIn, int pIn, int sOut) {
    super(sIn, pIn, sOut);
  }

  @Override
  public final void execute(StackReader r, ValueWriter lit, ExecContext ctx, ProgramState ps, ItemSource it) {
    int n = r.getInt(0); // count to remove
    int parent = ctx.parent;
    int lb = ctx.dataStart(ctx.groups, ctx.groupAddress(parent));
    int ub = ctx.dataEnd(ctx.groups, ctx.groupAddress(parent + 1));

    // Release the n trailing values in [max(lb,ub-n) .. ub).
    int dropStart = Math.max(lb, ub - n);
    // With n <= 0, dropStart is ub or more, so nothing is released before the check below fails.
    for (int i = dropStart; i < ub; i++) {
      Object o = ctx.slots[ctx.slotAddress(i)];
      if (o instanceof Reference2) ps.forget((Reference2) o);
      else if (o instanceof ScopeRecorder) ((ScopeRecorder) o).release();
    }
    if (n <= 0) {
      ArgumentUtils.throwIllegalState("Check failed");
    }
    int parent2 = ctx.parent;
    int lb2 = ctx.dataStart(ctx.groups, ctx.groupAddress(parent2));
    // ub2 is where the trailing n slots begin. If it falls below lb2, the group holds fewer than n
    // values.
    int ub2 = ctx.dataEnd(ctx.groups, ctx.groupAddress(parent2 + 1)) - n;
    if (ub2 < lb2) {
      ArgumentUtils.throwIllegalState("Check failed");
    }
    ctx.removeSlots(ub2, n, parent2);
    // A cursor at or after the group start shifts back by the n removed slots.
    if (ctx.currentSlot >= lb2) ctx.currentSlot -= n;
  }
}
