/*
 * Batches edit instructions before it writes them into the sink's operation stack. Pending skips,
 * argument values and remove or move ranges build up in fields and become ops only when a flush is
 * needed. Each emit pushes an op, then writes its integer arguments into the stack's int buffer at
 * the offset given by intArgCount minus the top op's sourceSlot. flushRemove flushes pending skips
 * and args before pushing its own op, so earlier batched instructions stay ahead of it, and seek
 * emits a forward move computed from the source reader's position.
 */
package unnamed;

import java.util.ArrayList;

public final class ChunkWriter {
    public final Composer2 source;
    public ChangeSink sink;
    public final IndexStack buffer;
    public boolean enabled;
    public boolean dirty;
    public int seekIndex;
    public int pendingSkip;
    public final ArrayList pendingArgs;
    public int pendingRemoveIndex;
    public int pendingRemoveCount;
    public int pendingFirst;
    public int pendingSecond;

    public ChunkWriter(Composer2 source, ChangeSink sink) {
        this.source = source;
        this.sink = sink;
        this.buffer = new IndexStack();
        this.enabled = true;
        this.pendingArgs = new ArrayList();
        this.pendingRemoveIndex = -1;
        this.pendingFirst = -1;
        this.pendingSecond = -1;
    }

    /**
     * Flushes any pending range first, then either drops the newest pending argument or, when no
     * argument is pending, counts one more skip to be emitted later.
     */
    public final void pop() {
        flushRemove();
        ArrayList args = this.pendingArgs;
        if (!args.isEmpty()) {
            args.remove(args.size() - 1);
        } else {
            this.pendingSkip++;
        }
    }

    public final void flushArgs() {
        // Pending skips are merged: three pops with no args queued emit a single MoveUpOp whose
        // argument is 3.
        int skip = this.pendingSkip;
        if (skip > 0) {
            ChangeSink target = this.sink;
            OpStack cmd = target.operations;
            MoveUpOp op = MoveUpOp.INSTANCE;
            cmd.push(op);

            Action2[] top = cmd.opCodes;
            int idx = cmd.opCodeCount;
            int as = top[idx - 1].sourceSlot;
            int[] data = cmd.intArgs;
            int capacity = cmd.intArgCount;
            data[capacity - as] = skip;

            this.pendingSkip = 0;
        }

        // Copies the args into a fresh array in insertion order, emits them as one op, then clears
        // the list.
        ArrayList args = this.pendingArgs;
        if (!args.isEmpty()) {
            ChangeSink target = this.sink;
            int size = args.size();
            Object[] values = new Object[size];
            for (int i = 0; i < size; i++) {
                values[i] = args.get(i);
            }
            // Throws if the sink is null, before the op stack is touched.
            target.getClass();
            if (size != 0) {
                ArrayElementsOp op2 = ArrayElementsOp.instance;
                OpStack cmd2 = target.operations;
                cmd2.push(op2);
                HelpUiUtils.setSlotValue(cmd2, 0, values);
            }
            args.clear();
        }
    }

    /**
     * Emits the batched range. A non-negative pendingRemoveIndex means a two-argument removal of
     * count items at that index; otherwise pendingFirst and pendingSecond go out with the count as
     * a three-argument move.
     */
    public final void flushRemove() {
        int count = this.pendingRemoveCount;
        if (count > 0) {
            int index = this.pendingRemoveIndex;
            if (index >= 0) {
                flushArgs();
                BinaryTwoArgOp op = BinaryTwoArgOp.DEFAULT;
                OpStack cmd = this.sink.operations;
                cmd.push(op);
                Action2[] top = cmd.opCodes;
                int idx = cmd.opCodeCount;
                int as = top[idx - 1].sourceSlot;
                int capacity = cmd.intArgCount;
                int[] data = cmd.intArgs;
                data[capacity - as] = index;
                data[capacity - as + 1] = count;
                this.pendingRemoveIndex = -1;
            } else {
                int second = this.pendingSecond;
                int first = this.pendingFirst;
                flushArgs();
                MoveNodesOp op3 = MoveNodesOp.INSTANCE;
                OpStack cmd = this.sink.operations;
                cmd.push(op3);
                Action2[] top = cmd.opCodes;
                int idx = cmd.opCodeCount;
                int as = top[idx - 1].sourceSlot;
                int[] data = cmd.intArgs;
                int capacity = cmd.intArgCount;
                data[capacity - as + 1] = second;
                data[capacity - as] = first;
                data[capacity - as + 2] = count;
                this.pendingFirst = -1;
                this.pendingSecond = -1;
            }
            // A count of 0 marks that no range is pending; each branch has already reset its index
            // or pair to -1.
            this.pendingRemoveCount = 0;
        }
    }

    /**
     * The target position is the reader's parentIndex when forward is true, otherwise its
     * groupIndex. For example, seekIndex 4 and a target of 7 emit an op with argument 3 and store
     * 7.
     */
    public final void seek(boolean forward) {
        SlotReader reader = this.source.reader;
        int delta = forward ? reader.parentIndex : reader.groupIndex;
        int diff = delta - this.seekIndex;
        // A negative difference is reported, and because only a positive difference reaches the
        // push, no op is emitted for it and seekIndex stays unchanged.
        if (diff < 0) {
            ComposeErrors.reportError("Tried to seek backward");
        }
        if (diff > 0) {
            ChangeSink target = this.sink;
            FirstInputForwarder op = FirstInputForwarder.INSTANCE;
            OpStack cmd = target.operations;
            cmd.push(op);
            Action2[] top = cmd.opCodes;
            int idx = cmd.opCodeCount;
            int as = top[idx - 1].sourceSlot;
            cmd.intArgs[cmd.intArgCount - as] = diff;
            this.seekIndex = delta;
        }
    }

    /**
     * Removals at the same index are merged: remove(2, 1) followed by remove(2, 3) leave one
     * pending range of 4 at index 2. A different index flushes the old range first, and a count of
     * 0 or less is ignored.
     */
    public final void remove(int x, int y) {
        if (y > 0) {
            if (!(x >= 0)) {
                ComposeErrors.reportError("Invalid remove index " + x);
            }

            if (this.pendingRemoveIndex == x) {
                this.pendingRemoveCount += y;
            } else {
                flushRemove();
                this.pendingRemoveIndex = x;
                this.pendingRemoveCount = y;
            }
        }
    }
}
