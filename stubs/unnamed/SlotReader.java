// Stand-in for Jetpack Compose's SlotReader (renamed internal): reads a slot table's groups (5 ints each: key, group info, parent anchor, size, data anchor) and their slots.
package unnamed;

public final class SlotReader {
    static final int NODE_BIT = 0x40000000;
    static final int OBJECT_KEY_BIT = 0x20000000;
    static final int AUX_BIT = 0x10000000;
    static final int MARK_BIT = 0x08000000;
    static final int CONTAINS_MARK_BIT = 0x04000000;

    public final SlotGroupTable table;
    public final int[] groups;
    public final int groupsSize;
    public final Object[] slots;
    public final int slotsSize;
    public int groupIndex;
    public int parentIndex = -1;
    public boolean closed;

    public SlotReader(SlotGroupTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupsSize = table.groupsSize;
        this.slots = table.slots;
        this.slotsSize = table.slotsSize;
    }

    public void close() {
        if (!closed) {
            closed = true;
            table.readers--;
        }
    }

    public int groupKey(int index) {
        return groups[index * 5];
    }

    public int parent(int index) {
        return groups[index * 5 + 2];
    }

    public int groupSize(int index) {
        return groups[index * 5 + 3];
    }

    public SlotMarker anchor(int index) {
        return table.anchor(index);
    }

    public boolean isNode(int index) {
        return (groups[index * 5 + 1] & NODE_BIT) != 0;
    }

    public boolean hasObjectKey(int index) {
        return (groups[index * 5 + 1] & OBJECT_KEY_BIT) != 0;
    }

    /** Whether the group carries a mark (a group the composer marks for lookup, e.g. a composition reference). */
    public boolean isKeyedGroup(int index) {
        return (groups[index * 5 + 1] & MARK_BIT) != 0;
    }

    /** Whether some group inside this one carries a mark. */
    public boolean containsMark(int index) {
        return (groups[index * 5 + 1] & CONTAINS_MARK_BIT) != 0;
    }

    /** The group's node (its first slot), or null for a group that is not a node. */
    public Object node(int index) {
        return isNode(index) ? slots[groups[index * 5 + 4]] : null;
    }

    /** The object key, which follows the node slot, or null when the group has none. */
    public Object objectKey(int[] groups, int index) {
        int info = groups[index * 5 + 1];
        if ((info & OBJECT_KEY_BIT) == 0) return null;
        return slots[groups[index * 5 + 4] + Integer.bitCount(info >>> 30)];
    }

    /** Slot index of the group's data: after its node, object key and aux slots. */
    int slotStart(int group) {
        return groups[group * 5 + 4] + Integer.bitCount(groups[group * 5 + 1] >>> 28);
    }

    /** The group's data slot at index, or Composer2.EMPTY past the group's end. */
    public Object groupGet(int group, int index) {
        int next = group + 1;
        int end = next < groupsSize ? groups[next * 5 + 4] : slotsSize;
        int address = slotStart(group) + index;
        return address < end ? slots[address] : Composer2.EMPTY;
    }
}
