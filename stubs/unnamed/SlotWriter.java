// Stand-in for Jetpack Compose's SlotWriter (renamed internal): a slot table being edited, its groups and the slots they own. Here the table has no gaps: group i starts its slots at groups[i], and the next group's start ends them.
package unnamed;

public final class SlotWriter {
    /** The index in slots of each group's first slot, by group. */
    public int[] groups;
    public Object[] slots;
    public int groupCount;
    public int slotCount;

    public SlotWriter(int[] groups, Object[] slots, int groupCount, int slotCount) {
        this.groups = groups;
        this.slots = slots;
        this.groupCount = groupCount;
        this.slotCount = slotCount;
    }

    /** The group an anchor marks. */
    public int anchorIndex(SlotMarker anchor) {
        return anchor.location;
    }

    /** Where group index lies in groups. */
    public int groupAddress(int index) {
        return index;
    }

    /** The index of the first slot of the group at address; past the last group, the end of the slots. */
    public int dataIndex(int[] groups, int address) {
        return address < this.groupCount ? groups[address] : this.slotCount;
    }

    /** The first slot that belongs to the group's content (a group keeps no extra slots before it). */
    public int slotStart(int[] groups, int address) {
        return dataIndex(groups, address);
    }

    /** Where slot index lies in slots. */
    public int dataAddress(int index) {
        return index;
    }
}
