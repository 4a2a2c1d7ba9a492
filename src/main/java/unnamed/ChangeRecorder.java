/*
 * Records the calls made to it as a ValueWriter into two buffers, then replays them in order
 * against a real applier in applyChanges. Each call appends one opcode to opcodes, followed by any
 * int arguments inline, and pushes its object arguments onto operands. Replay reads the same
 * layout back, so the order of ints per opcode in the recording methods and the reading cases must
 * stay in step. Both buffers are emptied only after a successful replay, so recording and replay
 * must not overlap.
 */
package unnamed;

public final class ChangeRecorder implements ValueWriter {
    /**
     * Flat stream of opcodes 0 to 8, each followed directly by its int arguments.
     */
    public final IntList opcodes = new IntList();
    /**
     * Object arguments in recording order, read back by a separate cursor during replay.
     */
    public final ObjectList operands = new ObjectList();
    /**
     * Returned by getCurrent while recording.
     */
    public final Object root;
    /** The change list now written to, and whether a root group start is still to be recorded. */
    public ComposeLambda2 target;
    public boolean implicitRootStart = true;

    public ChangeRecorder(Object obj) {
        this.root = obj;
    }

    @Override
    public Object getCurrent() {
        return this.root;
    }

    // Replays the recorded opcodes against the applier; the applier is always finished
    public void applyChanges(ValueWriter applier, ProgramState slotTable) {
        IntList intList = this.opcodes;
        int size = intList.size;
        // Collects each node passed to reuse, so a failure report can list them.
        ObjectList objectList = new ObjectList();
        int index = 0;
        int operandIndex = 0;
        try {
            try {
                // index steps past each opcode and its inline ints; for example remove(3, 2) is
                // stored as 2, 3, 2 and replay reads all three, leaving index three further on.
                while (index < size) {
                    switch (intList.get(index++)) {
                        case 0:
                            applier.up();
                            break;
                        case 1:
                            applier.down(this.operands.get(operandIndex));
                            operandIndex++;
                            break;
                        case 2: {
                            int first = intList.get(index++);
                            applier.remove(first, intList.get(index++));
                            break;
                        }
                        case 3: {
                            int first = intList.get(index++);
                            int second = intList.get(index++);
                            applier.move(first, second, intList.get(index++));
                            break;
                        }
                        case 4:
                            applier.clear();
                            break;
                        case 5:
                            applier.insertTopDown(intList.get(index++), this.operands.get(operandIndex));
                            operandIndex++;
                            break;
                        case 6:
                            applier.insertBottomUp(intList.get(index++), this.operands.get(operandIndex));
                            operandIndex++;
                            break;
                        case 7: {
                            Action action = (Action) this.operands.get(operandIndex);
                            applier.apply(action, this.operands.get(operandIndex + 1));
                            operandIndex += 2;
                            break;
                        }
                        // Releases the applier's current node only if it is a ReleasableNode held
                        // in the slot table's node list, then records it and hands reuse on.
                        case 8: {
                            Object obj = applier.getCurrent();
                            if (obj instanceof ReleasableNode) {
                                ReleasableNode node = (ReleasableNode) obj;
                                if (((NodeList) slotTable.nodes).contains(node)) {
                                    node.release();
                                }
                            }
                            objectList.add(obj);
                            applier.reuse();
                            break;
                        }
                        // Any other opcode is skipped without reading arguments.
                        default:
                            break;
                    }
                }
                // Checks that every recorded operand was consumed; a mismatch is logged, not
                // thrown.
                if (operandIndex != this.operands.size) {
                    Logger.error("Applier operation size mismatch");
                }
                // Clearing the buffers here, after the loop, leaves them intact for ApplyException
                // if any step throws.
                this.operands.clear();
                intList.size = 0;
            } catch (Exception e) {
                // index - 1 is the position of the last int read when the failure happened.
                throw new ApplyException(this.operands, objectList, intList, index - 1, e);
            }
        } finally {
            // The applier is finished on success and on failure alike.
            applier.finish();
        }
    }

    @Override
    public void up() {
        this.opcodes.add(0);
    }

    @Override
    public void clear() {
        this.opcodes.add(4);
    }

    @Override
    public void down(Object obj) {
        this.opcodes.add(1);
        this.operands.add(obj);
    }

    @Override
    public void remove(int i, int i2) {
        // Written as opcode, then i, then i2, the order case 2 reads them back.
        this.opcodes.add(2);
        this.opcodes.add(i);
        this.opcodes.add(i2);
    }

    @Override
    public void move(int i, int i2, int i3) {
        this.opcodes.add(3);
        this.opcodes.add(i);
        this.opcodes.add(i2);
        this.opcodes.add(i3);
    }

    @Override
    public void insertTopDown(int i, Object obj) {
        this.opcodes.add(5);
        this.opcodes.add(i);
        this.operands.add(obj);
    }

    @Override
    public void insertBottomUp(int i, Object obj) {
        this.opcodes.add(6);
        this.opcodes.add(i);
        this.operands.add(obj);
    }

    @Override
    public void reuse() {
        // Reuse carries no arguments; the node is taken from the applier at replay time.
        this.opcodes.add(8);
    }

    @Override
    public void apply(Action action, Object obj) {
        this.opcodes.add(7);
        // The action must precede its argument, because case 7 reads the operand at operandIndex
        // as the Action and the next one as its value.
        this.operands.add(action);
        this.operands.add(obj);
    }

}
